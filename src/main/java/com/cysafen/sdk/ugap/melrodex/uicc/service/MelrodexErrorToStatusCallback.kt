package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.WizwayErrorMapper

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.entrypoint.StatusAndCause
import com.melrodex.nfclib.response.MelrodexError

/**
 * Turns a MelrodexError into one StatusAndCause, the same mapping as the authenticate failure path,
 * with the cause always NO_CAUSE.
 */
internal class MelrodexErrorToStatusCallback(private val onResult: (StatusAndCause) -> Unit): ((MelrodexError) -> Unit) {

    override fun invoke(melrodexError: MelrodexError) {
        onResult(StatusAndCause(WizwayErrorMapper.convertMelrodexErrorToStatus(melrodexError, Status.NOT_ELIGIBLE), Cause.NO_CAUSE))
    }
}
