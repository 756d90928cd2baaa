package fr.velbemex.sdkidfm.features.contracts.presentation.model.exception

import fr.velbemex.sdkidfm.features.contracts.presentation.model.NfcSdkIdfmException

/**
 * Open so callers can derive more specific connection failures.
 */
open class NoConnectionException(override val message: String? = null) : NfcSdkIdfmException(message)
