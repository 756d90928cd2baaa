package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error

import com.google.firebase.crashlytics.FirebaseCrashlytics

import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX

import javax.inject.Inject

/**
 * Wraps each password-reset 4XX message in a new Exception and records it as non-fatal.
 */
class IdfmNavigoConnectPasswordReset4XX @Inject constructor() : AbsIdfm4XX5XX() {

    override fun logHttp(exceptionMessage: String) {
        FirebaseCrashlytics.getInstance().recordException(Exception(exceptionMessage))
    }
}
