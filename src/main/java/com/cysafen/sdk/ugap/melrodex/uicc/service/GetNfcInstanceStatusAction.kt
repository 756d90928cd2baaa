package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppContext
import core.AppLogger
import core.LogEventType
import core.WizwayErrorMapper

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError

/**
 * Wraps getServiceNfcInstanceStatus for UICCService.serviceNfcId and the app package.
 */
internal class GetNfcInstanceStatusAction(
    private val onSuccess: (ServiceNfcInstanceStatus) -> Unit,
    private val onFailure: (Status) -> Unit
) : () -> Unit {
    override fun invoke() {
        AppLogger.info("==== melrodex.getServiceNfcInstanceStatus")
        UICCService.melrodex.getServiceNfcInstanceStatus(object : Callback<ServiceNfcInstanceStatus>() {
            override fun onFailure(error: MelrodexError) {
                // The failure is logged as an event before mapping, with NOT_INITIALIZED passed as
                // the default status.
                AppLogger.eventLogWW(LogEventType.MELRODEX_NFC_INSTANCE_STATUS, error = error)
                AppLogger.info("==== getNfcInstanceStatus failure $error")
                // The qualifier is needed because an unqualified onFailure would name this
                // callback's own override and recurse.
                this@GetNfcInstanceStatusAction.onFailure(WizwayErrorMapper.convertMelrodexErrorToStatus(error, Status.NOT_INITIALIZED))
            }
            override fun onSuccess(status: ServiceNfcInstanceStatus) {
                AppLogger.info("==== getNfcInstanceStatus success $status")
                // The qualifier keeps the call on the constructor lambda rather than this
                // override.
                this@GetNfcInstanceStatusAction.onSuccess(status)
            }
        }, UICCService.serviceNfcId, AppContext.packageName)
    }
}
