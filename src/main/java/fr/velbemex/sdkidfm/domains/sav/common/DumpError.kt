package fr.velbemex.sdkidfm.domains.sav.common

sealed class DumpError {

    enum class EligibilityErrorType {
        CARD,
        UNKNOWN
    }

    object NoConnection: DumpError()

    object MissingReadPhonePermission: DumpError()

    object TimeOut: DumpError()

    data class BadRequest(val message: String? = null): DumpError()

    data class PartnerError(val description: String? = null): DumpError() {
        /**
         * Uses Any's class@hash text instead of the data-class form, then appends the description
         * directly; null prints as "null".
         */
        override fun toString(): String {
            return super.toString() + "$description"
        }
    }

    data class EligibilityError(val type: EligibilityErrorType? = null): DumpError() {
        /**
         * Same pattern as PartnerError; a null type prints as "null".
         */
        override fun toString(): String {
            return super.toString() + "$type"
        }
    }

    data class Unknown(val message: String? = null): DumpError() {
        override fun toString(): String {
            return super.toString() + "$message"
        }
    }

}
