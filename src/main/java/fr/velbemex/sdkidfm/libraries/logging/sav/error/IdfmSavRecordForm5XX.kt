package fr.velbemex.sdkidfm.libraries.logging.sav.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

class IdfmSavRecordForm5XX @Inject constructor() : AbsIdfm4XX5XX() {

    /**
     * Same recording as the 4XX form. SavLogger sends 500–599 statuses here.
     */
    override fun logHttp(exceptionMessage: String) {
        FirebaseCrashlytics.getInstance().recordException(Exception(exceptionMessage))
    }
}
