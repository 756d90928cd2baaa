package com.cysafen.sdk.ugap.melrodex.uicc.service

import support.AppContext
import support.AppLogger
import com.cysafen.sdk.ugap.common.entrypoint.Failure

internal class SendApduAction(
    private val apdus: List<*>,
    private val resetChannel: Boolean,
    private val onSuccess: (List<ByteArray>) -> Unit,
    private val onFailure: (Failure, String) -> Unit
) : () -> Unit {

    /**
     * Runs on the calling thread and blocks until sendApdu returns.
     */
    override fun invoke() {
        AppLogger.info("==== sendApdu")
        val response = UICCService.melrodex.sendApdu(
            UICCService.serviceNfcId,
            AppContext.packageName,
            UICCService.NAVIGO_AID,
            apdus.map { it as ByteArray },
            resetChannel
        )
        // A response without an apdus list counts as a failure. When the response itself is null,
        // the message reads "null".
        if (response != null && response.apdus != null) {
            AppLogger.info("==== sendApdu success")
            onSuccess.invoke(response.apdus)
        } else {
            AppLogger.info("==== sendApdu failed")
            onFailure.invoke(
                Failure.SE_COMMUNICATION_ERROR,
                "melrodex Sendapdu reponse.${response?.melrodexError}"
            )
        }
    }
}
