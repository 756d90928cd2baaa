package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppLogger

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.MelrodexError

/**
 * Every error becomes NO_SE_FOUND, whatever its kind. The error detail is not kept.
 */
internal class SetDefaultInstanceErrorHandler(private val callback: (Status) -> Unit) : (MelrodexError) -> Unit {
    override fun invoke(error: MelrodexError) {
        AppLogger.info("==== melrodex.setDefaultInstanceForService failed")
        callback(Status.NO_SE_FOUND)
    }
}
