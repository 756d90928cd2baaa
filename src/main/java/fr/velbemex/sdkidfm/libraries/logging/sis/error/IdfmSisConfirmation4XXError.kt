package fr.velbemex.sdkidfm.libraries.logging.sis.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

/**
 * Each call builds a fresh Exception, so repeated messages produce repeated Crashlytics entries.
 */
class IdfmSisConfirmation4XXError @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        FirebaseCrashlytics.getInstance().recordException(
            Exception(exceptionMessage)
        )
    }
}
