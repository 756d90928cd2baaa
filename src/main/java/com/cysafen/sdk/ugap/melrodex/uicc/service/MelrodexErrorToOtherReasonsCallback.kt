package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.WizwayErrorMapper

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.MelrodexError

/**
 * Same mapping as the eligibility failure path: status from the error, cause always
 * OTHER_REASONS_MELRODEX.
 */
internal class MelrodexErrorToOtherReasonsCallback(private val onResult: (Status, Cause) -> Unit): ((MelrodexError) -> Unit) {

    override fun invoke(melrodexError: MelrodexError) {
        onResult(WizwayErrorMapper.convertMelrodexErrorToStatus(melrodexError, Status.NOT_ELIGIBLE), Cause.OTHER_REASONS_MELRODEX)
    }
}
