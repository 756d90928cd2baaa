package fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure

import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.MaterializationResponse
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domains.materialization.model.MaterializationResult

import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

class MaterializationResponseMapper @Inject constructor() {
    companion object {
        /**
         * Every backend failure becomes a PartnerError carrying the failure's own name, e.g.
         * BACKEND_SERVER_ERROR -> PartnerError("BACKEND_SERVER_ERROR").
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
        ).map {
            it to MaterializationError.PartnerError(it.name)
        }.toMap()

        /**
         * Kept as a list of pairs; Map.plus accepts it directly. All three card failures map to
         * the same CARD eligibility error.
         */
        private val eligibilityErrors = listOf(
            Failure.CARD_COMMUNICATION_ERROR,
            Failure.CARD_LOST_ERROR,
            Failure.DIFFERENT_CALYPSO_ID_ERROR
        ).map {
            it to MaterializationError.EligibilityError(MaterializationError.EligibilityErrorType.CARD)
        }

        private val deviceErrors: Map<Failure, MaterializationError> = mapOf(
            Failure.UNAVAILABLE_NETWORK to MaterializationError.NoConnection,
            Failure.UNAVAILABLE_GSM to MaterializationError.Unknown(Failure.UNAVAILABLE_GSM.name),
            Failure.MISSING_PERMISSION to MaterializationError.MissingReadPhonePermission
        )

        /**
         * With `+`, a later key overrides an earlier one; the keys here are disjoint, so order
         * matters only if a duplicate is added. OK is not treated as success and maps to Unknown.
         */
        val availableFailureMap: Map<Failure, MaterializationError> = partnerErrors +
            eligibilityErrors +
            deviceErrors +
            mapOf(
                Failure.BACKEND_PENDING_OPERATION to MaterializationError.PendingOperations,
                Failure.UNAUTHORIZED_OPERATION to MaterializationError.EligibilityError(MaterializationError.EligibilityErrorType.UNKNOWN),
                Failure.BAD_REQUEST_PARAMETER to MaterializationError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
                Failure.SIS_ERROR to MaterializationError.Sis(Failure.SIS_ERROR.name),
                Failure.OK to MaterializationError.Unknown(Failure.OK.name),
                Failure.TIMEOUT to MaterializationError.TimeOut
            )
    }

    fun toMaterializationResult(materializationResponse: MaterializationResponse): MaterializationResult = materializationResponse
        .run {
            // Unknown response variants throw rather than being silently mapped.
            when {
                this == MaterializationResponse.Success -> {
                    MaterializationResult.Success
                }
                this is MaterializationResponse.Error -> {
                    this.toFailureResult()
                }
                // A TimeOut response maps straight to TimeOut without going through
                // availableFailureMap.
                this == MaterializationResponse.TimeOut -> {
                    MaterializationResult.Failure(MaterializationError.TimeOut)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

    /**
     * Failures absent from the map fall back to Unknown carrying the response message, not the
     * failure name.
     */
    private fun MaterializationResponse.Error.toFailureResult(): MaterializationResult.Failure =
        (availableFailureMap[failure] ?: MaterializationError.Unknown(message))
            .let {
                MaterializationResult.Failure(it)
            }
}
