package sncf.oui.bot.multiplatform.utils

import sncf.oui.bot.BuildConfig
import sncf.oui.bot.utils.Logger

/**
 * True for every build type except "production".
 */
fun isDevEnvironment() = BuildConfig.BUILD_TYPE != "production" //Build and Flavor name

fun writeLogMessage(message: String, logLevel: LogLevel, throwable: Throwable? = null) {

    // Each level goes to the matching Logger call, along with the throwable.
    when (logLevel) {
        LogLevel.DEBUG -> Logger.d(message = message, throwable = throwable)
        LogLevel.WARN -> Logger.w(message = message, throwable = throwable)
        LogLevel.ERROR -> Logger.e(message = message, throwable = throwable)
    }
}
