package sncf.oui.bot.multiplatform.utils

/**
 * The throwable is optional and passed on unchanged.
 */
fun logDebug(message: String, throwable: Throwable? = null) {
    writeLogMessage(message, LogLevel.DEBUG, throwable)
}

fun logError(message: String, throwable: Throwable? = null) {
    writeLogMessage(message, LogLevel.ERROR, throwable)
}

fun logWarn(message: String, throwable: Throwable? = null) {
    writeLogMessage(message, LogLevel.WARN, throwable)
}
