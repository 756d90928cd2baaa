package com.quavinia.fusion

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object Logger {

    @JvmStatic
    @JvmOverloads
    fun log(throwable: Throwable, message: String? = null) {
        // Logging failures are caught so a reporting problem never reaches the caller; they only
        // go to the debug log.
        try {
            if (message != null) {
                Timber.e(throwable, message)
            } else {
                Timber.e(throwable)
            }
            with(FirebaseCrashlytics.getInstance()) {
                recordException(throwable)
                // The message goes to Crashlytics only when one is given; the exception is
                // recorded either way.
                message?.let {
                    log(message)
                }
            }
        } catch (e: Throwable) {
            Timber.d(e, "exception thrown when logging")
        }
    }

    fun addCustomKey(key: String, value: Any) {
        try {
            // Only Boolean, Int, Float, Double and String values are stored; any other type is
            // silently ignored.
            when (value) {
                is Boolean -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
                is Int -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
                is Float -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
                is Double -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
                is String -> FirebaseCrashlytics.getInstance().setCustomKey(key, value)
            }
        } catch (e: Throwable) {
            /* no-op */
        }
    }

    @JvmStatic
    fun log(message: String) {
        try {
            Timber.d(message)
            FirebaseCrashlytics.getInstance().log(message)
        } catch (e: Throwable) {
            Timber.d(e, "exception thrown when logging")
        }
    }
}
