package com.quavinia.nfc.box.melrodex.plugin.agentmanager.bind

import android.content.Context

import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.core.utils.MessageBuilder
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError

import timber.log.Timber

/**
 * Check service instance status
 */
internal class ServiceInstanceStatusCallback(val context: Context,
                                             val bindProcessListener: BindProcessListener?,
                                             val melrodex: IMelrodex
) : Callback<ServiceNfcInstanceStatus>() {
    val TAG = ServiceInstanceStatusCallback::class.java.simpleName

    /**
     * A null Melrodex error is recorded as "NULL" in the detail message rather than failing.
     */
    private fun buildStatusFailure(pErrorCode: String, pMelrodexError: MelrodexError?): ErrorDto {
        val melrodexErrorName = pMelrodexError?.name ?: "NULL"
        return BoxMobileErrorCodes.buildError(pErrorCode)
                .apply { addDetailMessage(MessageBuilder.buildDetailMessage(TAG,
                        "getServiceNfcInstanceStatus", "MelrodexError = $melrodexErrorName")) }
    }

    /**
     * Used when the request itself succeeded but the returned status is not accepted. A null
     * status is recorded as "NULL".
     */
    private fun buildStatusSuccessWithErrorCode(pErrorCode: String,
                                                pServiceNfcInstanceStatus: ServiceNfcInstanceStatus?): ErrorDto {
        val out = pServiceNfcInstanceStatus?.name ?: "NULL"

        return BoxMobileErrorCodes.buildError(pErrorCode)
                .apply { addDetailMessage(MessageBuilder.buildDetailMessage(TAG,
                        "getServiceNfcInstanceStatus", "ServiceNfcInstanceStatus = $out")) }
    }

    /**
     * Unbinding comes first, so the agent is released on every failure path. Each branch throws so
     * that logging and listener reporting happen only in the catch block below.
     */
    override fun onFailure(pMelrodexError: MelrodexError?) {
        melrodex.unbind();
        try {
            when (pMelrodexError) {
                // Agent-not-bound, instance-unavailable and any unlisted error map to 12-001.
                // Network errors map to 12-014, and a bad agent version maps to 12-010.
                MelrodexError.NFC_AGENT_NOT_BOUND -> throw TicketingException(buildStatusFailure("12-001", pMelrodexError))
                MelrodexError.PF_SERVICE_NFC_INSTANCE_UNAVAILABLE -> throw TicketingException(buildStatusFailure("12-001", pMelrodexError))
                MelrodexError.NETWORK_ERROR -> throw TicketingException(buildStatusFailure("12-014", pMelrodexError))
                MelrodexError.NFC_AGENT_BAD_VERSION -> throw TicketingException(buildStatusFailure("12-010", pMelrodexError))
                else -> throw TicketingException(buildStatusFailure("12-001", pMelrodexError))
            }
        } catch (e: Exception) {
            Timber.e(e)
            bindProcessListener?.onError(e)
        }
    }

    /**
     * Every listed status counts as success, including SUSPENDED, LOST_OR_STOLEN, TERMINATED and
     * NOT_DEPLOYED. Only statuses missing from this list fail, with 12-001.
     */
    override fun onSuccess(pServiceNfcInstanceStatus: ServiceNfcInstanceStatus) {
        val error: ErrorDto?

        error = when (pServiceNfcInstanceStatus) {
            ServiceNfcInstanceStatus.ACTIVE -> null
            ServiceNfcInstanceStatus.PERSONALIZED -> null
            ServiceNfcInstanceStatus.INCOMPLETE_DEPLOYMENT -> null
            ServiceNfcInstanceStatus.INCOMPLETE_TERMINATE -> null
            ServiceNfcInstanceStatus.INSTALLED -> null
            ServiceNfcInstanceStatus.SUSPENDED -> null
            ServiceNfcInstanceStatus.LOST_OR_STOLEN -> null
            ServiceNfcInstanceStatus.DEPLOYEMENT_IN_PROGRESS -> null
            ServiceNfcInstanceStatus.DELETING -> null
            ServiceNfcInstanceStatus.TERMINATED -> null
            ServiceNfcInstanceStatus.NOT_DEPLOYED -> null
            else -> buildStatusSuccessWithErrorCode("12-001", pServiceNfcInstanceStatus)
        }

        // Melrodex is unbound only on failure. On success the agent stays bound for the caller.
        if (error != null) {
            melrodex.unbind();
            bindProcessListener?.onError(TicketingException(error))
        } else {
            bindProcessListener?.onComplete()
        }
    }
}
