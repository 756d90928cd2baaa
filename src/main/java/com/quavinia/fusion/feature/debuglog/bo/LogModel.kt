package com.quavinia.fusion.feature.debuglog.bo

/**
 * One displayed log line; its type sets the text colour and the filter level.
 */
data class LogModel(
    val type: LogType,
    val message: String
) {}
