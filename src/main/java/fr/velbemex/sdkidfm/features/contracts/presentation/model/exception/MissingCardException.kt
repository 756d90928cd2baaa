package fr.velbemex.sdkidfm.features.contracts.presentation.model.exception

import fr.velbemex.sdkidfm.features.contracts.presentation.model.NfcSdkIdfmException

/**
 * The same message is passed to the parent; it defaults to null.
 */
class MissingCardException(override val message: String? = null) : NfcSdkIdfmException(message)
