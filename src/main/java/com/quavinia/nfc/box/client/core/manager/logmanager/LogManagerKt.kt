@file:JvmName("LogManagerKt")

package com.quavinia.nfc.box.client.core.manager.logmanager

import com.quavinia.nfc.box.client.core.logger.Logger

/**
 * Log the start/end of a library call
 *
 * @param method Method executed
 * @param isStarting Specify if the call is starting
 */
internal fun logLibCall(method: String, isStarting: Boolean) {
    val suffix = if (isStarting) " is starting" else " is finished"
    // Skipped when Logger.init was never called; e.g. "open" with true logs "open is starting".
    Logger.getInstance()?.d(String.format("%s%s", method, suffix))
}
