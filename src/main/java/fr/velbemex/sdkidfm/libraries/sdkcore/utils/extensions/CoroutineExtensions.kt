package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resuming an already resumed continuation throws IllegalStateException. Here that second resume
 * is logged and dropped.
 */
internal fun <T> Continuation<T>.safeResume(value: T) {
  try {
    resume(value)
  } catch (exception: IllegalStateException) {
    Log.e("Coroutine Resume Error", exception.message ?: "")
  }
}
