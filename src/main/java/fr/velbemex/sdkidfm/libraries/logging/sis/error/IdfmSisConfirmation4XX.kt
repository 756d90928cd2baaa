package fr.velbemex.sdkidfm.libraries.logging.sis.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

/**
 * Records the same way as the other error classes; only this class name separates these reports.
 */
class IdfmSisConfirmation4XX @Inject constructor() : AbsIdfm4XX5XX() {
    override fun logHttp(exceptionMessage: String) {
        FirebaseCrashlytics.getInstance().recordException(
            Exception(exceptionMessage)
        )
    }
}
