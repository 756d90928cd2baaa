package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppLogger
import core.WizwayErrorMapper

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError

/**
 * Reports a failed Melrodex bind as not installed. The Melrodex error maps to a cause, with
 * NOT_INITIALIZED passed as the default.
 */
internal class BindFailureHandler(private val callback: (Boolean, ServiceNfcInstanceStatus?, Cause) -> Unit) : (MelrodexError) -> Unit {
    override fun invoke(error: MelrodexError) {
        AppLogger.info("isNotBound")
        AppLogger.info("checkInstallationOk finished with false, failed to bind Melrodex")
        callback(false, null, WizwayErrorMapper.convertMelrodexErrorToCause(error, Status.NOT_INITIALIZED))
    }
}
