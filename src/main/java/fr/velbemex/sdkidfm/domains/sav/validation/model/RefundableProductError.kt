package fr.velbemex.sdkidfm.domains.sav.validation.model

/**
 * Object cases carry no detail; data cases hold optional text, null by default.
 */
sealed class RefundableProductError {
    object NoConnection : RefundableProductError()
    object MissingReadPhonePermission : RefundableProductError()
    object TimeOut : RefundableProductError()
    data class BadRequest(val message: String? = null) : RefundableProductError()
    data class Sis(val message: String? = null) : RefundableProductError()
    data class PartnerError(val description: String? = null) : RefundableProductError() {
        /**
         * Parent's default name-and-hash text plus description; a null description appends "null".
         */
        override fun toString(): String = super.toString() + description
    }

    data class EligibilityError(val type: EligibilityErrorType? = null) : RefundableProductError() {
        override fun toString(): String = super.toString() + type
    }

    // None of above
    data class Unknown(val message: String? = null) : RefundableProductError() {
        override fun toString(): String = super.toString() + message
    }

    enum class EligibilityErrorType {
        CARD,
        UNKNOWN,
    }
}
