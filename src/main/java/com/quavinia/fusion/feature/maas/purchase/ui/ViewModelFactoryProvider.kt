package com.quavinia.fusion.feature.maas.purchase.ui

import androidx.lifecycle.ViewModelProvider
import com.quavinia.fusion.common.factory.ViewModelFactory

internal object ViewModelFactoryProvider : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    // The cast throws on first use if the shared instance is not a ViewModelProvider.Factory.
    return ViewModelFactory
      .getInstance() as ViewModelProvider.Factory
  }
}
