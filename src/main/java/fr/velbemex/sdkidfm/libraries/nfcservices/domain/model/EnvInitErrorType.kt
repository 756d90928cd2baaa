package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

/**
 * Error code for environment initialization (thrown by UGAP Sdk)
 *
 */
enum class EnvInitErrorType {
    IN_PROGRESS, NOT_INITIALIZED;

    companion object {
        /**
         * One EnvironmentInitializationError per value, in declaration order: IN_PROGRESS, then
         * NOT_INITIALIZED.
         */
        fun toNfcErrorList(): List<NfcError.EnvironmentInitializationError> = values().map {
            NfcError.EnvironmentInitializationError(it)
        }
    }
}
