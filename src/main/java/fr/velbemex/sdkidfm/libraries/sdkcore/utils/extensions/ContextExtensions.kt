package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import fr.velbemex.sdkidfm.libraries.sdkcore.R

internal fun Context.deleteInSharedPreference(sharedPreferencesName: String, key: String) {
  // apply() writes to disk asynchronously. A read right after sees the in-memory value.
  getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE).edit().remove(key).apply()
}

internal fun Context.getBooleanSharedPreference(sharedPreferencesName: String, key: String, defaultValue: Boolean = false): Boolean {
  return getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE).getBoolean(key, defaultValue)
}

internal fun Context.getInSharedPreference(sharedPreferencesName: String, key: String, defaultValue: String? = null): String? {
  return getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE).getString(key, defaultValue)
}

internal fun Context.isHttpLoggingEnabled(): Boolean {
  return resources.getBoolean(R.bool.sdkidfm_http_logging_enabled)
}

internal fun Context.isNfcDisabled(): Boolean {
  return !isNfcEnabled()
}

/**
 * Returns whether NFC is enabled on the device.
 *
 * @see NfcAdapter.isEnabled
 *
 * @return true if NFC is present and enabled, false otherwise
 */
private fun Context.isNfcEnabled(): Boolean {
  val nfcManager = getSystemService(Context.NFC_SERVICE) as NfcManager
  // No NFC adapter counts as disabled, so isNfcDisabled() is true on devices without NFC.
  return nfcManager.defaultAdapter?.isEnabled ?: false
}

internal fun Context.isToastErrorEnabled(): Boolean {
  return resources.getBoolean(R.bool.sdkidfm_toast_error_enabled)
}

/**
 * Logs in chunks of 4000 characters, recursing once per chunk. For example, 9000 characters are
 * logged as 4000, 4000 and 1000.
 */
public fun largeLog(tag: String, content: String) {
  if (content.length > 4000) {
    Log.d(tag, content.substring(0, 4000))
    largeLog(tag, content.substring(4000))
  } else {
    Log.d(tag, content)
  }
}

internal fun Context.packageInfo(packageName: String): PackageInfo {
  return packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
}

internal fun Context.putBooleanSharedPreference(sharedPreferencesName: String, key: String, value: Boolean) {
  getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
}

internal fun Context.putInSharedPreference(sharedPreferencesName: String, key: String, value: String) {
  getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE).edit().putString(key, value).apply()
}

internal fun Context.readAssetsFile(fileName: String): String {
  return assets.open(fileName).bufferedReader().use { it.readText() }
}

/**
 * Return the content of a file authorized through [uri].
 */
internal fun Context.readBytes(uri: Uri): ByteArray? {
  // Null when the resolver gives no stream. use closes the stream even if reading throws.
  return contentResolver.openInputStream(uri)?.buffered()?.use { inputStream -> inputStream.readBytes() }
}

internal fun Context.toast(@StringRes resId: Int) {
  toast(getString(resId))
}

internal fun Context.toastDebug(message: String) {
  // Long toast, shown only when the sdkidfm_toast_error_enabled resource flag is true.
  if (isToastErrorEnabled()) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
  }
}

internal fun Context.toast(message: String) {
  Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
