package com.quavinia.nfc.box.melrodex.plugin.containermanager

import android.content.Context
import com.quavinia.nfc.box.client.core.utils.MessageBuilder
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex
import com.quavinia.nfc.box.melrodex.plugin.errormanager.ErrorUtils
import com.melrodex.nfclib.receiver.CardletOperation
import com.melrodex.nfclib.receiver.CardletOperationListener
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError
import timber.log.Timber

/**
 * Relays delete progress from the Melrodex agent to one UninstallListener; this instance is itself
 * the callback handed to the agent.
 */
class ContainerUninstaller(val melrodex: IMelrodex, val context: Context) : IcontainerUninstaller, CardletOperationListener {

    /**
     * Set by requestDelete. A callback arriving before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uninstallListener: UninstallListener

    companion object {
        private val TAG = ContainerUninstaller::class.java.simpleName
    }

    /* CardletOperationListener impl */

    override fun onCardletError(cardletOperation: CardletOperation?, operationId: Int, melrodexError: MelrodexError?) {
        val message = MessageBuilder.buildDetailMessage(TAG, "onCardletError()", "MelrodexError: ${melrodexError?.name}")
        Timber.e("onCardletError() MelrodexError: %s", melrodexError?.name)
        val errorDto = ErrorUtils.mapInstallUninstallErrorToBoxMobileError(melrodexError)
        errorDto.addDetailMessage(message)
        uninstallListener.onUninstallFailed(errorDto = errorDto)
    }

    override fun onCardletOperation(cardletOperation: CardletOperation, operationId: Int, serviceNfcInstanceStatus: ServiceNfcInstanceStatus) {
        // If no box status has this code, no listener method is called.
        val serviceNfcInstanceStatusMobileBox = com.quavinia.nfc.box.client.core.enums.ServiceNfcInstanceStatus.fromCode(serviceNfcInstanceStatus.code)
        when {
            // Only DELETE operations are handled; other operations are ignored.
            cardletOperation == CardletOperation.DELETE -> {
                when {
                    serviceNfcInstanceStatus == ServiceNfcInstanceStatus.DELETING -> {
                        serviceNfcInstanceStatusMobileBox?.let { uninstallListener.onUninstallInProgress(it) }
                    }
                    serviceNfcInstanceStatus == ServiceNfcInstanceStatus.DELETED ||
                        serviceNfcInstanceStatus == ServiceNfcInstanceStatus.TERMINATED -> {
                        serviceNfcInstanceStatusMobileBox?.let { uninstallListener.onUninstallSucceeded(it) }
                    }
                    else -> {
                        // Any other status ends the delete as failed, passing the status with no
                        // ErrorDto.
                        serviceNfcInstanceStatusMobileBox?.let { uninstallListener.onUninstallFailed(it) }
                    }
                }
            }
        }
    }

    /* Public methods */

    override fun requestDelete(params: ContainerInstallerParams, uinstallListener: UninstallListener) {
        // Replaces any earlier listener; all later callbacks go to this one.
        this.uninstallListener = uinstallListener
        melrodex.requestDelete(params.serviceNfcId, params.packageName, this)
    }
}
