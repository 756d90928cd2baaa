package fr.velbemex.sdkidfm.libraries.logging.sis.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

/**
 * Records only the message text; no status code or cause is attached to the exception.
 */
class IdfmSisConfirmation4XXRefused @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        FirebaseCrashlytics.getInstance().recordException(
            Exception(exceptionMessage)
        )
    }
}
