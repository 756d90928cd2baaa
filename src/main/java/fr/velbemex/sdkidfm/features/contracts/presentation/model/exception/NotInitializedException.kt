package fr.velbemex.sdkidfm.features.contracts.presentation.model.exception

import fr.velbemex.sdkidfm.features.contracts.presentation.model.NfcSdkIdfmException

/**
 * Open and without a message, like MissingReadPhonePermissionException.
 */
open class NotInitializedException : NfcSdkIdfmException()
