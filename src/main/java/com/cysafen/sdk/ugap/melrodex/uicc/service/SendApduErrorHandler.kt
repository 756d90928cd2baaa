package com.cysafen.sdk.ugap.melrodex.uicc.service

import support.AppLogger
import support.WizwayErrorMapper
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.melrodex.nfclib.response.MelrodexError

internal class SendApduErrorHandler(
    private val onFailure: (Failure, String) -> Unit
) : (MelrodexError) -> Unit {

    /**
     * Every error becomes SE_COMMUNICATION_ERROR, and only the message text tells one error from
     * another.
     */
    override fun invoke(it: MelrodexError) {
        AppLogger.info("==== sendApdu onMelrodexError ${it}")
        onFailure.invoke(
            Failure.SE_COMMUNICATION_ERROR,
            WizwayErrorMapper.formatMelrodexError(it)
        )
    }
}
