package com.quavinia.nfc.box.client.core.logger

/**
 * Interface for Loggers
 */
interface ILogger {
    /**
     * Use d.
     *
     * @param message  message to log.
     */
    fun d(message: String)

    /**
     * Use i.
     *
     * @param message  message to log.
     */
    fun i(message: String)

    /**
     * Use v.
     *
     * @param message  message to log.
     */
    fun v(message: String)

    /**
     * Use w.
     *
     * @param message  message to log.
     */
    fun w(message: String)

    /**
     * Use e.
     *
     * @param throwable  throwable to log.
     */
    fun e(throwable: Throwable)

    /**
     * Use e.
     *
     * @param exception  exception to log.
     */
    fun e(exception: Exception)
}
