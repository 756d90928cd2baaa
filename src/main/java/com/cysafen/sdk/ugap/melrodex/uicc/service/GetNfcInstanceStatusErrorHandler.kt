package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.WizwayErrorMapper

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.MelrodexError

/**
 * Maps the error to a Status, passing NOT_ELIGIBLE as the mapper's default.
 */
internal class GetNfcInstanceStatusErrorHandler(private val callback: (Status) -> Unit) : (MelrodexError) -> Unit {
    override fun invoke(error: MelrodexError) {
        callback(WizwayErrorMapper.convertMelrodexErrorToStatus(error, Status.NOT_ELIGIBLE))
    }
}
