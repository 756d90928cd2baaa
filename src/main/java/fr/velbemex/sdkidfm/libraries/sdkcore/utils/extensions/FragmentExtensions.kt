package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory

/**
 * Scoped to the fragment, not shared with the host activity's ViewModelStore.
 */
internal inline fun <reified T : ViewModel> Fragment.viewModelProvider(viewModelFactory: ViewModelFactory<T>): T {
  return ViewModelProvider(this, viewModelFactory).get(T::class.java)
}
