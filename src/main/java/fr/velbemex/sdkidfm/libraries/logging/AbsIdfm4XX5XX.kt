package fr.velbemex.sdkidfm.libraries.logging

/**
 * Base for per-endpoint HTTP error reporters; each subclass chooses where the message goes.
 */
abstract class AbsIdfm4XX5XX {

    abstract fun logHttp(exceptionMessage: String)
}
