package sncf.oui.bot.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ExceptionHandler {

    fun handleException(exception: Exception) {
        // The exception is only recorded; it is not rethrown here.
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
