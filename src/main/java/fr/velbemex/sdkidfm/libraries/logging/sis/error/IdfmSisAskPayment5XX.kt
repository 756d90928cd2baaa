package fr.velbemex.sdkidfm.libraries.logging.sis.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

/**
 * Wraps the message in a new Exception, so the reported stack trace points here, not at the failed
 * call.
 */
class IdfmSisAskPayment5XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        FirebaseCrashlytics.getInstance().recordException(
            Exception(exceptionMessage)
        )
    }
}
