package fr.velbemex.sdkidfm.features.contracts.presentation.model

/**
 * Open so specific errors can subclass it; message defaults to null.
 */
open class NfcSdkIdfmException(
    override val message: String? = null
) : Exception(message)
