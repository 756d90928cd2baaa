package fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.PendingOperationsResponse
import fr.velbemex.sdkidfm.domains.pendingoperations.model.PendingOperationsError
import fr.velbemex.sdkidfm.domains.pendingoperations.model.PendingOperationsResult
import javax.inject.Inject

/**
 * Turns the SDK's pending-operations response into the domain result. It keeps no state.
 */
class PendingOperationResponseMapper @Inject constructor() {

    private fun toFailureResult(error: PendingOperationsResponse.Error): PendingOperationsResult.Failure {
        // A failure with no table entry falls back to Unknown with the SDK message. This includes
        // TAG_NOT_FOUND, CARD_FULL and BACKEND_PENDING_OPERATION, which are not mapped here.
        val error = availableFailureMap[error.failure] ?: PendingOperationsError.Unknown(error.message)
        return PendingOperationsResult.Failure(error)
    }

    /**
     * The pending operations are passed through as they are, with no conversion.
     */
    private fun toSuccessResult(success: PendingOperationsResponse.Success) =
        PendingOperationsResult.Success(success.pendingOperations)

    fun toPendingOperationResult(pendingOperationsResponse: PendingOperationsResponse): PendingOperationsResult {
        return when (pendingOperationsResponse) {
            is PendingOperationsResponse.Success -> toSuccessResult(pendingOperationsResponse)
            is PendingOperationsResponse.Error -> toFailureResult(pendingOperationsResponse)
        }
    }

    companion object {
        private val partnerErrorMap = arrayOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_REDIRECTION_ERROR,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).associateWith { PendingOperationsError.PartnerError(it.name) }

        /**
         * Here card communication and lost-card failures count as a CARD eligibility error, not as
         * missing pass info.
         */
        private val eligibilityErrorList = arrayOf(
            Failure.CARD_COMMUNICATION_ERROR,
            Failure.CARD_LOST_ERROR
        ).map { it to PendingOperationsError.EligibilityError(PendingOperationsError.EligibilityErrorType.CARD) }

        private val localFailureMap = mapOf(
            Failure.UNAVAILABLE_NETWORK to PendingOperationsError.NoConnection,
            Failure.UNAVAILABLE_GSM to PendingOperationsError.Unknown(Failure.UNAVAILABLE_GSM.name),
            Failure.MISSING_PERMISSION to PendingOperationsError.MissingReadPhonePermission
        )

        /**
         * The pair list and the maps are merged left to right. On a duplicate key the later entry
         * wins.
         */
        val availableFailureMap: Map<Failure, PendingOperationsError> =
            partnerErrorMap + eligibilityErrorList + localFailureMap + mapOf(
                Failure.UNAUTHORIZED_OPERATION to
                    PendingOperationsError.EligibilityError(PendingOperationsError.EligibilityErrorType.UNKNOWN),
                Failure.BAD_REQUEST_PARAMETER to PendingOperationsError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
                Failure.SIS_ERROR to PendingOperationsError.Sis(Failure.SIS_ERROR.name),
                Failure.OK to PendingOperationsError.Unknown(Failure.OK.name),
                Failure.TIMEOUT to PendingOperationsError.TimeOut
            )
    }
}
