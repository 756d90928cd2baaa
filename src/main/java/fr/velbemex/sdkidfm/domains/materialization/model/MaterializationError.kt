package fr.velbemex.sdkidfm.domains.materialization.model

/**
 * Error management within materialization process use case.
 */
sealed class MaterializationError {
    object NoConnection : MaterializationError()
    object MissingReadPhonePermission : MaterializationError()
    /**
     * Rejection due to pending operations
     */
    object PendingOperations : MaterializationError()

    /**
     * Interaction timeout
     */
    object TimeOut : MaterializationError()

    data class BadRequest(val message: String? = null) : MaterializationError()

    /**
     * Partner Error
     */
    data class PartnerError(val description: String? = null) : MaterializationError() {
        /**
         * super.toString() here gives the default class-name-and-hash text, not the data-class
         * form, and the description is appended directly; a null description appends "null".
         * EligibilityError and Unknown do the same.
         */
        override fun toString(): String = super.toString() + description
    }

    data class Sis(val message: String? = null) : MaterializationError()

    /**
     * Eligibility Error
     */
    data class EligibilityError(val type: EligibilityErrorType? = null) : MaterializationError() {
        override fun toString(): String = super.toString() + type
    }

    /**
     * Unknown error
     */
    data class Unknown(val message: String? = null) : MaterializationError() {
        override fun toString(): String = super.toString() + message
    }

    /**
     * Tags Error
     */
    object TopupMissingTag : MaterializationError()

    /**
     * EligibilityError may also hold no type at all, as null.
     */
    enum class EligibilityErrorType {
        CARD,
        UNKNOWN
    }
}
