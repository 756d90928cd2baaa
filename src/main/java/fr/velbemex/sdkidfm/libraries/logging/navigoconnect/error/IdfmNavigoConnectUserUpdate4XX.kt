package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

class IdfmNavigoConnectUserUpdate4XX @Inject constructor()
    : AbsIdfm4XX5XX() {

    override fun logHttp(exceptionMessage: String) {
        // This is recorded the same way as the other loggers, so the class in the stack trace is
        // what tells the reports apart.
        FirebaseCrashlytics.getInstance().recordException(Exception(exceptionMessage))
    }

}
