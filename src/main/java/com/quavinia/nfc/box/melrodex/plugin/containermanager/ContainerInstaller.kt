package com.quavinia.nfc.box.melrodex.plugin.containermanager

import android.content.Context
import com.quavinia.nfc.box.client.core.utils.MessageBuilder
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex
import com.quavinia.nfc.box.melrodex.plugin.errormanager.ErrorUtils
import com.quavinia.nfc.box.melrodex.plugin.utils.MelrodexUtils
import com.melrodex.nfcagent.FormEntity
import com.melrodex.nfclib.receiver.CardletOperation
import com.melrodex.nfclib.receiver.CardletOperationListener
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError
import timber.log.Timber

/**
 * Relays install progress from the Melrodex agent to one InstallListener; this instance is itself
 * the callback handed to the agent.
 */
class ContainerInstaller(val melrodex: IMelrodex, val context: Context) : IcontainerInstaller, CardletOperationListener {

    /**
     * Set by requestInstall. A callback arriving before that throws
     * UninitializedPropertyAccessException, and a new request redirects all later callbacks to the
     * new listener.
     */
    private lateinit var installListener: InstallListener

    companion object {
        private val TAG = ContainerInstaller::class.java.simpleName
    }

    /* CardletOperationListener impl */

    override fun onCardletError(cardletOperation: CardletOperation?, operationId: Int, melrodexError: MelrodexError?) {
        val message = MessageBuilder.buildDetailMessage(TAG, "onCardletError()", "MelrodexError: ${melrodexError?.name}")
        Timber.e("onCardletError() MelrodexError: %s", melrodexError?.name)
        val errorDto = ErrorUtils.mapInstallUninstallErrorToBoxMobileError(melrodexError)
        errorDto.addDetailMessage(message)
        installListener.onInstallFailed(errorDto)
    }

    override fun onCardletOperation(cardletOperation: CardletOperation, operationId: Int, serviceNfcInstanceStatus: ServiceNfcInstanceStatus) {
        // Agent and box statuses are matched by code. If no box status has that code, no listener
        // method is called.
        val serviceNfcInstanceStatusMobileBox = com.quavinia.nfc.box.client.core.enums.ServiceNfcInstanceStatus.fromCode(serviceNfcInstanceStatus.code)
        when {
            // Only INSTALL operations are handled; callbacks for other operations are ignored.
            cardletOperation == CardletOperation.INSTALL -> {
                when {
                    serviceNfcInstanceStatus == ServiceNfcInstanceStatus.DEPLOYEMENT_IN_PROGRESS -> {
                        serviceNfcInstanceStatusMobileBox?.let { installListener.onInstallInProgress(it) }
                    }
                    serviceNfcInstanceStatus == ServiceNfcInstanceStatus.ACTIVE ||
                        serviceNfcInstanceStatus == ServiceNfcInstanceStatus.PERSONALIZED -> {
                        serviceNfcInstanceStatusMobileBox?.let { installListener.onInstallSucceeded(it) }
                    }
                    else -> {
                        // Any other status after an install is reported as needing a delete
                        // request.
                        serviceNfcInstanceStatusMobileBox?.let { installListener.onShouldRequestDelete(it) }
                    }
                }
            }
        }
    }

    /* Public methods */

    override fun requestInstall(params: ContainerInstallerParams, installListener: InstallListener) {
        this.installListener = installListener
        // The AID is converted to the agent's format, and an empty form is sent.
        melrodex.requestInstall(
            params.serviceNfcId,
            params.packageName,
            MelrodexUtils.convertAidForMelroDex(params.aid),
            FormEntity(HashMap<String, String>()),
            this
        )
    }
}
