package fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import fr.velbemex.sdkidfm.libraries.logging.AbsIdfm4XX5XX
import javax.inject.Inject

class IdfmNavigoConnectUserSignup5XX @Inject constructor()
    : AbsIdfm4XX5XX() {

    override fun logHttp(exceptionMessage: String) {
        // Wrapping the message in a new Exception records a non-fatal Crashlytics report. Its
        // stack trace starts in this method, not at the failed HTTP call.
        FirebaseCrashlytics.getInstance().recordException(Exception(exceptionMessage))
    }

}
