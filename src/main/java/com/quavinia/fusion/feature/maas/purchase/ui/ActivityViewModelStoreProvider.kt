package com.quavinia.fusion.feature.maas.purchase.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * An activity-scoped store lets fragments share instances, but requireActivity throws if the
 * fragment is not attached.
 */
class ActivityViewModelStoreProvider(
  private val fragment: Fragment
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore {
    return fragment
      .requireActivity()
      .viewModelStore
  }
}
