package fr.velbemex.sdkidfm.libraries.logging.sis.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

/**
 * The IdfmSisAskPayment4XX class is responsible for recording client errors (4xx status codes) in HTTP API responses.
 * It extends the AbsIdfm4XX5XX class and provides implementation for logging such errors.
 *
 * @constructor Creates an instance of IdfmSisAskPayment4XX.
 */
class IdfmSisAskPayment4XX @Inject constructor() : AbsIdfm4XX5XX() {
    /**
     * Implementation of logging for client errors (4xx) in HTTP API responses.
     * Records the error message in Firebase Crashlytics.
     *
     * @param exceptionMessage the error exceptionMessage
     */
    override fun logHttp(exceptionMessage: String) {
        // Record the error using Firebase Crashlytics
        FirebaseCrashlytics.getInstance().recordException(
            Exception(exceptionMessage)
        )
    }
}
