package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppLogger

import com.cysafen.sdk.ugap.common.entrypoint.Info

/**
 * Binding succeeded, so the caller receives the current UICC info.
 */
internal class BindSdkSuccessHandler(private val callback: (Info) -> Unit) : () -> Unit {
    override fun invoke() {
        AppLogger.info("==== bindSdk isBind")
        callback(UICCService.getInfo())
    }
}
