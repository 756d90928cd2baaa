package fr.velbemex.sdkidfm.features.contracts.presentation.model

/**
 * The message is optional and defaults to null.
 */
class UnknownSdkIdfmException(override val message: String? = null) : NfcSdkIdfmException(message)
