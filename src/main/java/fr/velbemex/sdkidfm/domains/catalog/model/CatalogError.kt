package fr.velbemex.sdkidfm.domains.catalog.model

sealed class CatalogError {
    object NoConnection : CatalogError()
    object MissingReadPhonePermission : CatalogError()
    object PendingOperations : CatalogError()
    object MissingPassInfo : CatalogError()
    object TimeOut : CatalogError()
    object Empty : CatalogError()
    data class BadRequest(val message: String? = null) : CatalogError()
    data class Sis(val message: String? = null) : CatalogError()
    /**
     * Appends the raw description to the default class-name-and-hash text, replacing the
     * data-class field listing; a null description prints as "null".
     */
    data class PartnerError(val description: String? = null) : CatalogError() {
        override fun toString(): String {
            return super.toString() + description
        }
    }
    data class EligibilityError(val type: EligibilityErrorType? = null) : CatalogError() {
        override fun toString(): String {
            return super.toString() + type
        }
    }
    data class Unknown(val message: String? = null) : CatalogError() {
        override fun toString(): String {
            return super.toString() + message
        }
    }

    enum class EligibilityErrorType {
        CARD,
        UNKNOWN
    }
}
