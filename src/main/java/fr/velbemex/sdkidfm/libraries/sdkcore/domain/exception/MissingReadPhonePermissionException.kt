package fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception

/**
 * Technical exception, which encapsulates a Missing Permission.
 */
open class MissingReadPhonePermissionException(override val message: String? = null) : Exception(message)
