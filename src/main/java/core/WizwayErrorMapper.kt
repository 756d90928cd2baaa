package core

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.melrodex.nfclib.response.MelrodexError

/**
 * Turns errors of the NFC agent library into the SDK's Status and Cause.
 */
object WizwayErrorMapper {

    val instance: WizwayErrorMapper get() = this

    /**
     * The status an agent error leaves the SE in; [default] for errors that say nothing of it.
     */
    fun convertMelrodexErrorToStatus(error: MelrodexError, default: Status): Status = when (error.name) {
        "NFC_AGENT_NOT_BOUND" -> Status.NFC_AGENT_NOT_BOUND
        "NO_SE_FOUND" -> Status.NO_SE_FOUND
        "NFC_AGENT_NOT_INSTALLED", "NFC_AGENT_BAD_VERSION", "ANDROID_VERSION_INCOMPATIBLE",
        "ELIGIBILITY_ERROR" -> Status.NOT_ELIGIBLE
        else -> default
    }

    /**
     * The cause of an agent error; [status] is the status the caller falls back to.
     */
    fun convertMelrodexErrorToCause(error: MelrodexError, status: Status?): Cause = when (error.name) {
        "NFC_AGENT_NOT_INSTALLED" -> Cause.NFC_AGENT_NOT_INSTALLED
        "NFC_AGENT_BAD_VERSION" -> Cause.NFC_AGENT_BAD_VERSION
        "NO_SE_FOUND" -> Cause.NO_SE_FOUND
        "ANDROID_VERSION_INCOMPATIBLE" -> Cause.ANDROID_VERSION
        "NFC_NOT_ENABLED" -> Cause.NFC_UNAVAILABLE
        "MISSING_PERMISSION" -> Cause.MISSING_PERMISSION
        "ELIGIBILITY_ERROR" -> Cause.MOBILE_SUBSCRIPTION_ELIGIBILITY
        "PF_SERVICE_NFC_DEACTIVATED", "PF_MMI_DEACTIVATED" -> Cause.DEACTIVATED_SERVICE
        "TRANSMIT_ERROR", "OPEN_CHANNEL_ERROR" -> Cause.SE_COMMUNICATION_ERROR
        "NETWORK_ERROR", "SERVER_ERROR", "DATA_NOT_CONNECTED", "GSM_NOT_CONNECTED",
        "PF_INTERNAL_SERVER_ERROR" -> Cause.BACKEND_COMMUNICATION_ERROR
        else -> if (status == Status.NOT_ELIGIBLE) Cause.NOT_ELIGIBLE else Cause.OTHER_REASONS_MELRODEX
    }

    fun formatMelrodexError(error: MelrodexError): String = "${error.name} (${error.code})"
}
