package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppLogger

import com.cysafen.sdk.ugap.common.entrypoint.Info

import com.melrodex.nfclib.response.MelrodexError

/**
 * The failure callback also returns UICCInfo, so callers handle both outcomes the same way. The
 * error is only logged.
 */
internal class BindSdkFailureHandler(private val callback: (Info) -> Unit) : (MelrodexError) -> Unit {
    override fun invoke(error: MelrodexError) {
        AppLogger.info("==== bindSdk isNotBind $error")
        callback(UICCService.getInfo())
    }
}
