package fr.velbemex.sdkidfm.datas.sav.validation.mapper

import com.cysafen.sdk.ugap.common.entrypoint.Failure
import fr.velbemex.sdkidfm.datas.sav.validation.model.RefundableProduct
import fr.velbemex.sdkidfm.datas.sav.validation.model.RefundableProductResponse
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductError
import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductsResult
import javax.inject.Inject

class RefundProductResponseMapper @Inject constructor() {
    companion object {
        /**
         * Every backend transport or HTTP-level failure becomes a PartnerError carrying the enum
         * constant's name. For example, BACKEND_SERVER_ERROR gives
         * PartnerError("BACKEND_SERVER_ERROR").
         */
        private val partnerErrors: Map<Failure, RefundableProductError.PartnerError> = listOf(
            Failure.BACKEND_COMMUNICATION_ERROR,
            Failure.BACKEND_SERVICE_UNAVAILABLE,
            Failure.BACKEND_REQUEST_TIMEOUT,
            Failure.BACKEND_MOVED_PERMANENTLY,
            Failure.BACKEND_PROXY_AUTHENTICATION_REQUIRED,
            Failure.BACKEND_PAGE_NOT_FOUND,
            Failure.BACKEND_REDIRECTION_ERROR,
            Failure.BACKEND_CLIENT_ERROR,
            Failure.BACKEND_SERVER_ERROR
        ).associateWith { RefundableProductError.PartnerError(it.name) }

        private val eligibilityErrors: List<Pair<Failure, RefundableProductError.EligibilityError>>

        /**
         * Companion initializers and init blocks run top to bottom. This block must stay above
         * availableFailureMap, which reads eligibilityErrors.
         */
        init {
            eligibilityErrors = listOf(
                Failure.CARD_COMMUNICATION_ERROR,
                Failure.CARD_LOST_ERROR,
                Failure.DIFFERENT_CALYPSO_ID_ERROR
            ).map { it to RefundableProductError.EligibilityError(RefundableProductError.EligibilityErrorType.CARD) }
        }

        /**
         * UNAVAILABLE_GSM has no dedicated error type, so it is reported as Unknown with the
         * constant's name as message.
         */
        private val deviceErrors: Map<Failure, RefundableProductError> = mapOf(
            Failure.UNAVAILABLE_NETWORK to RefundableProductError.NoConnection,
            Failure.UNAVAILABLE_GSM to RefundableProductError.Unknown(message = Failure.UNAVAILABLE_GSM.name),
            Failure.MISSING_PERMISSION to RefundableProductError.MissingReadPhonePermission
        )

        /**
         * Map plus lets a later entry replace an earlier one with the same key, so the order of
         * the operands decides duplicates. An Error carrying OK still yields a failure,
         * Unknown("OK").
         */
        val availableFailureMap: Map<Failure, RefundableProductError> = partnerErrors + eligibilityErrors + deviceErrors + mapOf(
            Failure.UNAUTHORIZED_OPERATION to RefundableProductError.EligibilityError(RefundableProductError.EligibilityErrorType.UNKNOWN),
            Failure.BAD_REQUEST_PARAMETER to RefundableProductError.BadRequest(Failure.BAD_REQUEST_PARAMETER.name),
            Failure.SIS_ERROR to RefundableProductError.Sis(Failure.SIS_ERROR.name),
            Failure.OK to RefundableProductError.Unknown(Failure.OK.name),
            Failure.TIMEOUT to RefundableProductError.TimeOut
        )
    }

    fun toRefundableProductResult(refundableProductResponse: RefundableProductResponse): RefundableProductsResult {
        return when (refundableProductResponse) {
            is RefundableProductResponse.Success -> mapSuccess(refundableProductResponse)
            is RefundableProductResponse.Error -> mapError(refundableProductResponse)
        }
    }

    private fun mapError(error: RefundableProductResponse.Error): RefundableProductsResult.Failure {
        // A failure absent from the table falls back to Unknown with the response's own message
        // rather than the enum name.
        val refundableProductError = availableFailureMap[error.failure] ?: RefundableProductError.Unknown(error.message)
        return RefundableProductsResult.Failure(refundableProductError)
    }

    private fun mapSuccess(success: RefundableProductResponse.Success): RefundableProductsResult.Success {
        val refundableProductEntityList = success
            .refundableProductList
            .map { it.toRefundableProductEntity() }
            .toList()
        return RefundableProductsResult.Success(refundableProductEntityList)
    }

    /**
     * Validity dates are passed on as their toString form. A null refundType becomes an empty
     * string, so the entity never holds null there.
     */
    private fun RefundableProduct.toRefundableProductEntity(): RefundableProductEntity {
        return RefundableProductEntity(
            networkCode = networkCode,
            productCode = productCode,
            id = id,
            amount = amount,
            title = title,
            unitPrice = unitPrice,
            vatRate = vatRate,
            currency = currency,
            contractStartDateValidity = contractStartDateValidity.toString(),
            contractEndDateValidity = contractEndDateValidity.toString(),
            zonePriceID = zonePriceID,
            zoneLabel = zoneLabel,
            orderID = orderID,
            contractID = contractID,
            holderDataCommercialID = holderDataCommercialID,
            holderDataCardStatus = holderDataCardStatus,
            contractOperationType = contractOperationType,
            refundType = refundType.orEmpty(),
            refundOrderType = refundOrderType,
            contractAfterSaleOperationId = contractAfterSaleOperationId
        )
    }

}
