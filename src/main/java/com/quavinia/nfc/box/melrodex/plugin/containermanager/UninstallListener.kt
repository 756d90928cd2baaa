package com.quavinia.nfc.box.melrodex.plugin.containermanager

import com.quavinia.nfc.box.client.core.dto.ErrorDto

interface UninstallListener {

    fun onUninstallInProgress(
        serviceNfcInstanceStatus: com.quavinia.nfc.box.client.core.enums.ServiceNfcInstanceStatus)

    fun onUninstallSucceeded(
        serviceNfcInstanceStatus: com.quavinia.nfc.box.client.core.enums.ServiceNfcInstanceStatus)

    /**
     * Either argument may be null: a status comes for an unexpected final state, an ErrorDto for
     * an agent error.
     */
    fun onUninstallFailed(
        serviceNfcInstanceStatus: com.quavinia.nfc.box.client.core.enums.ServiceNfcInstanceStatus? = null,
        errorDto: ErrorDto? = null)

}
