package com.quavinia.fusion.feature.maas.purchase.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the host activity's default factory and must be called while attached, or
 * requireActivity throws.
 */
class ActivityViewModelFactoryProvider(
  private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    return fragment
      .requireActivity()
      .defaultViewModelProviderFactory
  }
}
