package fr.velbemex.sdkidfm.features.contracts.presentation.model.exception

import fr.velbemex.sdkidfm.features.contracts.presentation.model.NfcSdkIdfmException

/**
 * Open, with no message, so subclasses can specialize the case.
 */
open class MissingReadPhonePermissionException : NfcSdkIdfmException()
