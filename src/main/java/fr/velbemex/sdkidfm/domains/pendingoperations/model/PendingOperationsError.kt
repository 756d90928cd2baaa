package fr.velbemex.sdkidfm.domains.pendingoperations.model

/**
 * Sealed, so a when over these errors can be exhaustive without an else branch; the object cases
 * carry no data.
 */
sealed class PendingOperationsError {

    object NoConnection : PendingOperationsError()

    object MissingReadPhonePermission : PendingOperationsError()

    object TimeOut : PendingOperationsError()

    data class BadRequest(val message: String? = null) :
        PendingOperationsError()

    data class Sis(val message: String? = null) :
        PendingOperationsError()

    data class PartnerError(val description: String? = null) :
        PendingOperationsError() {

        /**
         * Gives the default class name and hash code, then the description; a null description
         * shows as "null".
         */
        override fun toString(): String {
            return super.toString() + description
        }
    }

    data class EligibilityError(
        val type: EligibilityErrorType? = null
    ) : PendingOperationsError() {

        override fun toString(): String {
            return super.toString() + type
        }
    }

    data class Unknown(val message: String? = null) :
        PendingOperationsError() {
        override fun toString(): String {
            return super.toString() + message
        }
    }

    enum class EligibilityErrorType {
        CARD,
        UNKNOWN
    }
}
