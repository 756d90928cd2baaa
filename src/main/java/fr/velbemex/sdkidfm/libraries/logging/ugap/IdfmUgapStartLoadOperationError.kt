package fr.velbemex.sdkidfm.libraries.logging.ugap

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class IdfmUgapStartLoadOperationError @Inject constructor() : AbsIdfmUgapError() {
    override fun log(info: IdfmUgapInfo) {
        super.log(info)
        // Runs after super.log so that this report carries the custom keys.
        FirebaseCrashlytics.getInstance().recordException(Exception(""))
    }
}
