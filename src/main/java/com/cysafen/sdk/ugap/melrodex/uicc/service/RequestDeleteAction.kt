package com.cysafen.sdk.ugap.melrodex.uicc.service

import core.AppContext
import core.AppLogger
import core.WizwayErrorMapper

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.receiver.CardletOperation
import com.melrodex.nfclib.receiver.CardletOperationListener
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Requests deletion of the service's cardlet and sorts the result into success or failure.
 */
internal class RequestDeleteAction(
    private val onSuccess: (ServiceNfcInstanceStatus) -> Unit,
    private val onFailure: (Status) -> Unit
) : () -> Unit {
    override fun invoke() {
        AppLogger.info("==== requestDelete onMelrodexConnected")
        UICCService.melrodex.requestDelete(UICCService.serviceNfcId, AppContext.packageName, object : CardletOperationListener {
            override fun onCardletError(cardletOperation: CardletOperation?, serviceNfcId: Int, error: MelrodexError) {
                // onFailure runs in a coroutine on GlobalScope, so it does not run on the
                // listener's thread.
                GlobalScope.launch {
                    AppLogger.info("==== requestDelete failure $cardletOperation $error")
                    // DELETE_CARD_ERROR is passed as the mapper's default status.
                    onFailure(WizwayErrorMapper.convertMelrodexErrorToStatus(error, Status.DELETE_CARD_ERROR))
                }
            }
            override fun onCardletOperation(cardletOperation: CardletOperation, serviceNfcId: Int, status: ServiceNfcInstanceStatus) {
                // onSuccess and onFailure both run in a coroutine on GlobalScope, not on the
                // listener's thread.
                GlobalScope.launch {
                    AppLogger.info("==== requestDelete success $status")
                    // Only the statuses listed count as success, and each is passed back as it
                    // came. Any other status becomes DELETE_CARD_ERROR and is dropped.
                    when (status) {
                        ServiceNfcInstanceStatus.ACTIVE,
                        ServiceNfcInstanceStatus.INSTALLATION_BYPASSED,
                        ServiceNfcInstanceStatus.INSTALLATION_IN_PROGRESS,
                        ServiceNfcInstanceStatus.INSTALLATION_PENDING_APPROVAL,
                        ServiceNfcInstanceStatus.INSTALLED,
                        ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES,
                        ServiceNfcInstanceStatus.UNINSTALLATION_IN_PROGRESS -> {
                            onSuccess(status)
                        }

                        else -> {
                            onFailure(Status.DELETE_CARD_ERROR)
                        }
                    }
                }
            }
        })
    }
}
