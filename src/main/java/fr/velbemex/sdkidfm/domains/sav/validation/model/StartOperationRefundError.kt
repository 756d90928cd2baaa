package fr.velbemex.sdkidfm.domains.sav.validation.model

/**
 * Same cases as RefundableProductError, but a separate type, including its own
 * EligibilityErrorType.
 */
sealed class StartOperationRefundError {
    object NoConnection : StartOperationRefundError()
    object MissingReadPhonePermission : StartOperationRefundError()
    object TimeOut : StartOperationRefundError()
    data class BadRequest(val message: String? = null) : StartOperationRefundError()
    data class Sis(val message: String? = null) : StartOperationRefundError()
    data class PartnerError(val description: String? = null) : StartOperationRefundError() {
        /**
         * Overrides the data-class text: default name-and-hash form plus description; null shows
         * as "null".
         */
        override fun toString(): String = super.toString() + description
    }

    data class EligibilityError(val type: EligibilityErrorType? = null) : StartOperationRefundError() {
        override fun toString(): String = super.toString() + type
    }

    // None of above
    data class Unknown(val message: String? = null) : StartOperationRefundError() {
        override fun toString(): String = super.toString() + message
    }

    enum class EligibilityErrorType {
        CARD,
        UNKNOWN,
    }
}
