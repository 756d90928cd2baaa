package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory

/**
 * Checks the permission of the calling process or, when there is no IPC caller, of this app
 * itself.
 */
internal fun Activity.hasReadPhonePermission(): Boolean {
  return checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
}

/**
 * Returns the focused view whose keyboard was hidden, or null when nothing has focus and no hide
 * was requested.
 */
internal fun Activity.hideSoftInput(): View? {
  return currentFocus?.also {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(it.windowToken, 0)
  }
}

internal fun Activity.slideInBottomTransition() {
  overridePendingTransition(R.anim.slide_in_bottom, android.R.anim.fade_out)
}

internal fun Activity.slideInTransition() {
  overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
}

internal fun Activity.slideOutBottomTransition() {
  overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom)
}

internal fun Activity.slideOutTransition() {
  overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
}

/**
 * The instance is scoped to this activity, so later calls return the same ViewModel until its
 * store is cleared.
 */
internal inline fun <reified T : ViewModel> FragmentActivity.viewModelProvider(viewModelFactory: ViewModelFactory<T>): T {
  return ViewModelProvider(this, viewModelFactory).get(T::class.java)
}
