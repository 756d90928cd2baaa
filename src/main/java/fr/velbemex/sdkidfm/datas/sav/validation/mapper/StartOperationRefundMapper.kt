package fr.velbemex.sdkidfm.datas.sav.validation.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.datas.sav.validation.model.StartOperationRefundResponse
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domains.sav.validation.model.StartOperationRefundResult
import javax.inject.Inject

/**
 * Uses the same failure table as RefundProductResponseMapper, typed for starting a refund. The two
 * tables are separate copies, so a Failure added to one is not mapped by the other.
 */
class StartOperationRefundMapper @Inject constructor() {
    companion object {
        private val partnerErrors: Map<Failure, StartOperationRefundError.PartnerError> = listOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_REDIRECTION_ERROR,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).associateWith { StartOperationRefundError.PartnerError(it.name) }

        private val eligibilityErrors: List<Pair<Failure, StartOperationRefundError.EligibilityError>>

        /**
         * Initializers run in textual order, so this must stay above availableFailureMap, which
         * reads eligibilityErrors.
         */
        init {
            eligibilityErrors = listOf(
                Failure.CARD_COMMUNICATION_ERROR,
                Failure.CARD_LOST_ERROR,
                Failure.DIFFERENT_CALYPSO_ID_ERROR
            ).map { it to StartOperationRefundError.EligibilityError(StartOperationRefundError.EligibilityErrorType.CARD) }
        }

        private val deviceErrors: Map<Failure, StartOperationRefundError> = mapOf(
            Failure.UNAVAILABLE_NETWORK to StartOperationRefundError.NoConnection,
            Failure.UNAVAILABLE_GSM to StartOperationRefundError.Unknown(message = Failure.UNAVAILABLE_GSM.name),
            Failure.MISSING_PERMISSION to StartOperationRefundError.MissingReadPhonePermission
        )

        /**
         * On a duplicate key the later operand wins. OK inside an Error response still maps to a
         * failure, Unknown("OK").
         */
        val availableFailureMap: Map<Failure, StartOperationRefundError> = partnerErrors + eligibilityErrors + deviceErrors + mapOf(
            Failure.UNAUTHORIZED_OPERATION to StartOperationRefundError.EligibilityError(StartOperationRefundError.EligibilityErrorType.UNKNOWN),
            Failure.BAD_REQUEST_PARAMETER to StartOperationRefundError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
            Failure.SIS_ERROR to StartOperationRefundError.Sis(Failure.SIS_ERROR.name),
            Failure.OK to StartOperationRefundError.Unknown(Failure.OK.name),
            Failure.TIMEOUT to StartOperationRefundError.TimeOut
        )
    }

    fun toStartOperationRefundResult(startOperationRefundResponse: StartOperationRefundResponse): StartOperationRefundResult {
        return when (startOperationRefundResponse) {
            // Success is a single object with no payload, so it is matched by equality rather than
            // by type.
            StartOperationRefundResponse.Success -> StartOperationRefundResult.Success
            is StartOperationRefundResponse.Error -> mapError(startOperationRefundResponse)
        }
    }

    private fun mapError(error: StartOperationRefundResponse.Error): StartOperationRefundResult.Failure {
        // An unmapped failure becomes Unknown carrying the response's message instead of the enum
        // name.
        val startOperationRefundError = availableFailureMap[error.failure] ?: StartOperationRefundError.Unknown(error.message)
        return StartOperationRefundResult.Failure(startOperationRefundError)
    }

}
