package fr.velbemex.sdkidfm.libraries.sdkcore.domain.exception

/**
 * Technical exception, which encapsulates a No Connection.
 */
open class NoConnectionException(override val message: String? = null) : Exception(message)
