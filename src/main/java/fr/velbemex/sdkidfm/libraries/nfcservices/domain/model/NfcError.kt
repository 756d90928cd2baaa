package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

import java.io.Serializable

/**
 * NFC service error
 */
sealed class NfcError : Serializable {
    /**
     * Objects print just their class name, and subclasses build on this, so the output never
     * includes the package.
     */
    override fun toString(): String = this::class.java.simpleName
    data class Unknown(val description: String? = null) : NfcError() {
        /**
         * Appended with no separator, and a null description prints as "null", e.g. Unknown("x")
         * gives "Unknownx" and Unknown() gives "Unknownnull".
         */
        override fun toString(): String = super.toString() + description
    }

    /**
     * No connection
     */
    object NoConnection : NfcError()

    /**
     * Read phone permission is missing
     */
    object MissingReadPhonePermission : NfcError()

    /**
     * Timeout
     */
    object Timeout : NfcError()

    /**
     * Custom error returned by NFC provider
     * @property description error description
     */
    data class PartnerError(val description: String? = null) : NfcError() {
        override fun toString(): String = super.toString() + description
    }

    /**
     * Environment initialization error
     *  @property type
     */
    data class EnvironmentInitializationError(
        val type: EnvInitErrorType
    ) : NfcError() {
        override fun toString(): String = super.toString() + type
    }

    /**
     * Customer not eligible error
     * @property type
     */
    data class EligibilityError(val type: EligibilityErrorType? = null) : NfcError() {
        /**
         * A null type yields "EligibilityErrornull".
         */
        override fun toString(): String = super.toString() + type
    }

    /**
     * Customer has no sim
     */
    object SimMissing : NfcError()
}
