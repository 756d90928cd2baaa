package fr.velbemex.sdkidfm.libraries.logging.ugap

import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class AbsIdfmUgapError {
    open fun log(info: IdfmUgapInfo) {
        // Null fields are skipped rather than cleared, so a key set by an earlier call keeps its
        // old value.
        mapOf(
            "failure" to info.failure,
            "cause" to info.cause,
            "sourceType" to info.sourceType,
            "offerType" to info.offerType,
            "operationId" to info.operationId,
            "savCode" to info.savCode,
            "toRefund" to info.toRefund
        ).forEach { item ->
            item.value?.let {
                FirebaseCrashlytics.getInstance().setCustomKey(item.key, it)
            }
        }
    }
}
