package fr.velbemex.sdkidfm.domains.contracts.model

sealed class StartReadingError {
    object TimeOut : StartReadingError()
    object NoConnection : StartReadingError()
    object MissingPassInfo : StartReadingError()
    object MissingReadPhonePermission : StartReadingError()
    /**
     * super.toString() is the plain Object form of class name and hash, not the data-class form,
     * so a null description appends "null".
     */
    data class PartnerError(val description: String? = null) : StartReadingError() {
        override fun toString(): String = super.toString() + description
    }
    /**
     * Same toString pattern as PartnerError, so a null type appends "null".
     */
    data class EligibilityError(val type: EligibilityErrorType? = null) : StartReadingError() {
        override fun toString(): String = super.toString() + type
    }
    data class BadRequest(val message: String? = null) : StartReadingError()
    data class Unknown(val message: String? = null) : StartReadingError()
}
