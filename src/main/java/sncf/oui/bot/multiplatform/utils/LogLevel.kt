package sncf.oui.bot.multiplatform.utils

/**
 * writeLogMessage needs a branch for every value here.
 */
enum class LogLevel {
    DEBUG,
    WARN,
    ERROR
}
