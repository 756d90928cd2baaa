package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppLogger
import core.WizwayErrorMapper

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.MelrodexError

/**
 * Maps a declareActiveService error to a Status, passing NOT_ELIGIBLE as the mapper's default.
 */
internal class DeclareActiveServiceErrorHandler(private val callback: (Status) -> Unit) : (MelrodexError) -> Unit {
    override fun invoke(error: MelrodexError) {
        AppLogger.info("==== declareActiveService onMelrodexError $error")
        callback(WizwayErrorMapper.convertMelrodexErrorToStatus(error, Status.NOT_ELIGIBLE))
    }
}
