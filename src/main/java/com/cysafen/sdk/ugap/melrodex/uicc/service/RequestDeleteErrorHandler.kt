package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppLogger
import core.WizwayErrorMapper

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.MelrodexError

/**
 * Maps a requestDelete error to a Status, passing DELETE_CARD_ERROR as the mapper's default.
 */
internal class RequestDeleteErrorHandler(private val callback: (Status) -> Unit) : (MelrodexError) -> Unit {
    override fun invoke(error: MelrodexError) {
        AppLogger.info("==== requestDelete onMelrodexError $error")
        callback(WizwayErrorMapper.convertMelrodexErrorToStatus(error, Status.DELETE_CARD_ERROR))
    }
}
