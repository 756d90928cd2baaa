package com.cysafen.sdk.ugap.reset.sdk.service

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

/**
 * Only the TERMINATED instance status leads to onSuccess, and only DELETE_CARD_ERROR to onError;
 * other statuses produce no callback.
 */
object EntrypointResetSdkService {

    /**
     * The main entry point to reset the sdk.
     */
    fun resetSdk(callback: ResetSdkCallback) {

        callback.onStarted()
        UICCService.requestDelete({
            if (it == ServiceNfcInstanceStatus.TERMINATED) {
                callback.onSuccess()
            }
        }, {
            if (it == Status.DELETE_CARD_ERROR) {
                callback.onError(it)
            }
        })
    }


}
