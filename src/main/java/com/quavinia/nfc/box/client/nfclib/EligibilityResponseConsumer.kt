package com.quavinia.nfc.box.client.nfclib

import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.EligibilityResponse
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

internal class EligibilityResponseConsumer(private val tag: String, private val emitter: SingleEmitter<String>) : Consumer<EligibilityResponse> {
    override fun accept(eligibilityResponse: EligibilityResponse) {
        // %S upper-cases false, so this logs the tag followed by "FALSE".
        Logger.getInstance()?.d(java.lang.String.format("%s%S", tag, false))
        if (!emitter.isDisposed) {
            // Emits "code:NAME:status". A missing instance status appears as the text "null", e.g.
            // "code:NAME:null".
            emitter.onSuccess(eligibilityResponse.eligibilityCode.code.toString() + ":" + eligibilityResponse.eligibilityCode.name + ":" + eligibilityResponse.serviceNfcInstanceStatus?.name)
        }
    }
}
