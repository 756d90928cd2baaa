package com.quavinia.nfc.box.melrodex.plugin.containermanager

import com.quavinia.nfc.box.client.core.dto.ErrorDto

interface InstallListener {

    fun onInstallInProgress(
        serviceNfcInstanceStatus: com.quavinia.nfc.box.client.core.enums.ServiceNfcInstanceStatus)

    fun onInstallSucceeded(
        serviceNfcInstanceStatus: com.quavinia.nfc.box.client.core.enums.ServiceNfcInstanceStatus)

    /**
     * Called when an install reaches a status other than in progress, active or personalized.
     */
    fun onShouldRequestDelete(
        serviceNfcInstanceStatus: com.quavinia.nfc.box.client.core.enums.ServiceNfcInstanceStatus)

    fun onInstallFailed(errorDto: ErrorDto)

}
