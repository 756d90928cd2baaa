package fr.velbemex.sdkidfm.datas.sav.common.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.datas.sav.common.model.DumpResponse
import fr.velbemex.sdkidfm.datas.sav.common.model.DumpResponse.Error
import fr.velbemex.sdkidfm.datas.sav.common.model.DumpResponse.Success
import fr.velbemex.sdkidfm.domains.sav.common.DumpError
import fr.velbemex.sdkidfm.domains.sav.common.DumpError.BadRequest
import fr.velbemex.sdkidfm.domains.sav.common.DumpError.EligibilityError
import fr.velbemex.sdkidfm.domains.sav.common.DumpError.EligibilityErrorType.CARD
import fr.velbemex.sdkidfm.domains.sav.common.DumpError.EligibilityErrorType.UNKNOWN
import fr.velbemex.sdkidfm.domains.sav.common.DumpError.MissingReadPhonePermission
import fr.velbemex.sdkidfm.domains.sav.common.DumpError.NoConnection
import fr.velbemex.sdkidfm.domains.sav.common.DumpError.PartnerError
import fr.velbemex.sdkidfm.domains.sav.common.DumpError.TimeOut
import fr.velbemex.sdkidfm.domains.sav.common.DumpError.Unknown
import fr.velbemex.sdkidfm.domains.sav.common.DumpResult
import javax.inject.Inject

/**
 * This class maps a DumpResponse into a DumpResult
 */
class StartDumpResponseMapper @Inject constructor() {

    /**
     * Create failure dump result from an error response
     */
    private fun mapErrorResponse(error: Error): DumpResult.Failure {
        // Any Failure missing from the table falls back to Unknown() without the failure name.
        val sdkError = availableFailures[error.failure] ?: DumpError.Unknown()
        return DumpResult.Failure(sdkError)
    }

    /**
     * Create success dump result
     */
    private fun mapSuccessResponse(success: Success): DumpResult.Success {
        return DumpResult.Success(success.dump)
    }

    /**
     * Convert Dump response into DumpResult
     */
    fun toDumpResult(dumpResponse: DumpResponse): DumpResult {
        // Exhaustive without else because DumpResponse is sealed; a new subclass must be handled
        // here.
        return when (dumpResponse) {
            is Success -> mapSuccessResponse(dumpResponse)
            is Error -> mapErrorResponse(dumpResponse)
        }
    }

    /**
     * Tables are built once and shared by every mapper. When they are merged, a later map replaces
     * an earlier one for the same key.
     */
    companion object {

        /**
         * Each backend failure keeps its enum name, e.g. BACKEND_SERVER_ERROR becomes
         * PartnerError("BACKEND_SERVER_ERROR").
         */
        private val partnerErrors = listOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_REDIRECTION_ERROR,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).map { error -> error to PartnerError(error.name) }.toMap()

        /**
         * UNAVAILABLE_GSM is reported as Unknown carrying its name rather than as a dedicated
         * error.
         */
        private val localFailureErrors = mapOf(
            Failure.UNAVAILABLE_NETWORK to NoConnection,
            Failure.UNAVAILABLE_GSM to Unknown(Failure.UNAVAILABLE_GSM.name),
            Failure.MISSING_PERMISSION to MissingReadPhonePermission
        )

        /**
         * Map SDK possible failures with DumpError.
         */
        private val availableFailures = partnerErrors
            .plus(localFailureErrors)
            .plus(mapOf(
                Failure.CARD_COMMUNICATION_ERROR to EligibilityError(CARD),
                Failure.UNAUTHORIZED_OPERATION to EligibilityError(UNKNOWN),
                Failure.BAD_REQUEST_PARAMETER to BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
                Failure.OK to Unknown(Failure.OK.name),
                Failure.TIMEOUT to TimeOut))

        /**
         * Returns the same merged table on every read, typed as a read-only Map.
         */
        val availableFailureMap get() : Map<Failure, DumpError> = availableFailures
    }
}
