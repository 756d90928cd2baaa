package com.cysafen.sdk.ugap.melrodex.uicc.service

import support.AppContext
import support.AppLogger
import support.TextTruncation
import support.WizwayErrorMapper
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.receiver.CardletOperation
import com.melrodex.nfclib.receiver.CardletOperationListener
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Routes install outcomes: INSTALLED or INSTALLING go to onFirstStatus, PREPARED to
 * onSecondStatus, and every other status to onFailure.
 */
internal class RequestInstallAction(
    private val onFirstStatus: (ServiceNfcInstanceStatus) -> Unit,
    private val onSecondStatus: (ServiceNfcInstanceStatus) -> Unit,
    private val onFailure: (Status, String) -> Unit) : () -> Unit {

    override fun invoke() {
        AppLogger.info("==== melrodex.requestInstall")
        UICCService.melrodex.requestInstall(
            UICCService.serviceNfcId,
            AppContext.packageName,
            UICCService.NAVIGO_AID,
            null,
            object : CardletOperationListener {
                override fun onCardletError(
                    cardletOperation: CardletOperation?,
                    serviceInstanceID: Int,
                    melrodexError: MelrodexError
                ) {
                    // Each callback body is moved into a GlobalScope coroutine, so the caller's
                    // callbacks run off the listener thread and a throw there does not reach the
                    // listener.
                    GlobalScope.launch {
                        AppLogger.info("==== requestInstall failure ${cardletOperation} ${melrodexError} -> INITIALIZATION_ERROR")
                        // INITIALIZATION_ERROR is handed to the mapper along with the Melrodex
                        // error, and the formatted error text goes out as the message.
                        onFailure.invoke(
                            WizwayErrorMapper.convertMelrodexErrorToStatus(
                                melrodexError,
                                Status.INITIALIZATION_ERROR
                            ),
                            WizwayErrorMapper.formatMelrodexError(melrodexError)
                        )
                    }
                }

                override fun onCardletOperation(
                    cardletOperation: CardletOperation,
                    serviceInstanceID: Int,
                    serviceNfcInstanceStatus: ServiceNfcInstanceStatus
                ) {
                    GlobalScope.launch {
                        AppLogger.info("==== requestInstall success ${serviceNfcInstanceStatus}")
                        when (serviceNfcInstanceStatus) {
                            ServiceNfcInstanceStatus.INSTALLED,
                            ServiceNfcInstanceStatus.INSTALLING -> {
                                onFirstStatus.invoke(serviceNfcInstanceStatus)
                            }
                            ServiceNfcInstanceStatus.PREPARED -> {
                                onSecondStatus.invoke(serviceNfcInstanceStatus)
                            }
                            else -> onFailure.invoke(
                                Status.INITIALIZATION_ERROR,
                                "ServiceNfcInstanceStatus : ${TextTruncation.truncate(serviceNfcInstanceStatus.toString())}"
                            )
                        }
                    }
                }
            }
        )
    }
}
