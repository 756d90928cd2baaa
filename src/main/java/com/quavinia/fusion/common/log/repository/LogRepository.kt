package com.quavinia.fusion.common.log.repository

import com.quavinia.fusion.api.model.LogEvent
import org.joda.time.DateTime

/**
 * All methods suspend, so callers need a coroutine. Only calypsoSerialNumber may be null.
 */
interface LogRepository {
    suspend fun logCalypsoSerialNumber(calypsoSerialNumber: String?)
    suspend fun logProductsBuy(dateTime: DateTime, productsType: String)
    suspend fun logContactLessAppDetails(dateTime: DateTime, versionName: String)
    suspend fun logMaterialize(dateTime: DateTime)
    suspend fun logProductsRecap(dateTime: DateTime, productsType: String)
    suspend fun logError(dateTime: DateTime, error: String)
    suspend fun logCustomEvent(logEvent: LogEvent)
}
