package sncf.oui.bot.utils

/**
 * Logging facade; in this build every call does nothing.
 *
 * TYPE: Singleton
 *
 */
object Logger {

    /**
     * Every level shares one signature: the message is required, and the tag and throwable are
     * optional.
     */
    fun v(tag: String? = null, message: String, throwable: Throwable? = null) {
    }

    fun d(tag: String? = null, message: String, throwable: Throwable? = null) {
    }

    fun i(tag: String? = null, message: String, throwable: Throwable? = null) {
    }

    fun w(tag: String? = null, message: String, throwable: Throwable? = null) {
    }

    fun e(tag: String? = null, message: String, throwable: Throwable? = null) {
    }
}
