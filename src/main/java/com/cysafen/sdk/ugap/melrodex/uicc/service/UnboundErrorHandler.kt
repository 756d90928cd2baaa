package com.cysafen.sdk.ugap.melrodex.uicc.service

import support.AppLogger
import support.WizwayErrorMapper
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.MelrodexError

internal class UnboundErrorHandler(
    private val onFailure: (Status, String) -> Unit
) : (MelrodexError) -> Unit {

    /**
     * Melrodex errors received while the agent is not bound are reported through onFailure, with
     * INITIALIZATION_ERROR handed to the mapper.
     */
    override fun invoke(it: MelrodexError) {
        AppLogger.info("melrodex agent not bound ${it.name} -> INITIALIZATION_ERROR")
        onFailure.invoke(
            WizwayErrorMapper.convertMelrodexErrorToStatus(
                it,
                Status.INITIALIZATION_ERROR
            ),
            WizwayErrorMapper.formatMelrodexError(it)
        )
    }
}
