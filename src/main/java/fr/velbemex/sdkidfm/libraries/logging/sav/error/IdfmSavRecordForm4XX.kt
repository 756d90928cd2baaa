package fr.velbemex.sdkidfm.libraries.logging.sav.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

class IdfmSavRecordForm4XX @Inject constructor() : AbsIdfm4XX5XX() {

    /**
     * Records the URL as a non-fatal Crashlytics exception.
     */
    override fun logHttp(exceptionMessage: String) {
        FirebaseCrashlytics.getInstance().recordException(Exception(exceptionMessage))
    }
}
