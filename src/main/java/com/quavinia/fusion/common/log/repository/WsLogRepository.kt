package com.quavinia.fusion.common.log.repository

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.api.LogsApi
import com.quavinia.fusion.api.model.LogEvent
import com.quavinia.fusion.api.model.LogEventsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import timber.log.Timber
import java.io.InputStream

class WsLogRepository : LogRepository {

    companion object

    /**
     * A single event is sent as a one-element batch. Every send goes through sendEventList.
     */
    private suspend fun sendEvent(logEvent: LogEvent): InputStream = sendEventArray(arrayOf(logEvent))

    /**
     * Switches to Dispatchers.IO so api.logs runs off the caller's dispatcher. A new LogsApi is
     * built from the realtime config on every send.
     */
    private suspend fun sendEventList(logEvents: List<LogEvent>): InputStream = withContext(Dispatchers.IO) {
        val api = LogsApi(MainApplication.instance.realtimeApiConfig)

        val logEventRequest = LogEventsRequest()
        logEventRequest.logEvents = logEvents

        return@withContext api.logs(logEventRequest)
    }

    private suspend fun sendEventArray(logEvents: Array<LogEvent>): InputStream = sendEventList(logEvents.toList())

    //    ====================================================

    override suspend fun logCalypsoSerialNumber(calypsoSerialNumber: String?) {
        Timber.d("logCalypsoSerialNumber($calypsoSerialNumber)")
        try {
            val logEvent = LogEvent()
            logEvent.partner = null
            logEvent.serviceName = "Numéro calypso"
            logEvent.status = ""
            // A null serial number is still sent, with message "Unknown".
            logEvent.message = calypsoSerialNumber ?: "Unknown"
            logEvent.errorFlag = false
            sendEvent(logEvent)
        } catch (e: Exception) {
            Timber.d("Could not send Logs")
        }
    }

    override suspend fun logContactLessAppDetails(dateTime: DateTime, versionName: String) {
        Timber.d("logContactLessAppDetails($dateTime, $versionName)")
        try {
            val logEvent = LogEvent()
            logEvent.partner = null
            logEvent.serviceName = "Date et heure d'installation réussie de l'agent sans contacts"
            logEvent.status = "Version de l'agent sans contact : $versionName"
            // The event time is sent in message as DateTime.toString(), which is ISO 8601 with
            // offset.
            logEvent.message = dateTime.toString()
            logEvent.errorFlag = false
            sendEvent(logEvent)
        } catch (e: Exception) {
            Timber.e("Could not send Logs")
        }
    }

    override suspend fun logCustomEvent(logEvent: LogEvent) {
        try {
            // Only partner, serviceName, status, message and errorFlag are copied into a fresh
            // event. Nothing else from logEvent is sent.
            val event = LogEvent()
            event.partner = logEvent.partner
            event.serviceName = logEvent.serviceName
            event.status = logEvent.status
            event.message = logEvent.message
            event.errorFlag = logEvent.errorFlag
            sendEvent(event)
        } catch (e: Exception) {
            Timber.d("Could not send Logs")
        }
    }

    override suspend fun logError(dateTime: DateTime, error: String) {
        Timber.d("logError($dateTime, $error)")
        try {
            val logEvent = LogEvent()
            logEvent.partner = null
            logEvent.serviceName = "Date et heure de l'erreur rencontrée"
            logEvent.status = "Erreur : $error"
            logEvent.message = dateTime.toString()
            logEvent.errorFlag = false
            sendEvent(logEvent)
        } catch (e: Exception) {
            Timber.d("Could not send Logs")
        }
    }

    override suspend fun logMaterialize(dateTime: DateTime) {
        Timber.d("logMaterialize($dateTime)")
        try {
            val logEvent = LogEvent()
            logEvent.partner = null
            logEvent.serviceName = "Date et heure de la matérialisation réussie du titre"
            logEvent.status = ""
            logEvent.message = dateTime.toString()
            logEvent.errorFlag = false
            sendEvent(logEvent)
        } catch (e: Exception) {
            Timber.d("Could not send Logs")
        }
    }

    override suspend fun logProductsBuy(dateTime: DateTime, productsType: String) {
        Timber.d("logProductsBuy($dateTime, $productsType)")
        try {
            val logEvent = LogEvent()
            logEvent.partner = null
            logEvent.serviceName = "Date et heure d'un paiement réussi"
            logEvent.status = "Type des titres consultés : $productsType"
            logEvent.message = dateTime.toString()
            logEvent.errorFlag = false
            sendEvent(logEvent)
        } catch (e: Exception) {
            Timber.d("Could not send Logs")
        }
    }

    override suspend fun logProductsRecap(dateTime: DateTime, productsType: String) {
        Timber.d("logProductsRecap($dateTime, $productsType)")
        try {
            val logEvent = LogEvent()
            logEvent.partner = null
            logEvent.serviceName = "Date et heure d'un devis effectué"
            logEvent.status = "Type des titres consultés : $productsType"
            logEvent.message = dateTime.toString()
            logEvent.errorFlag = false
            sendEvent(logEvent)
        } catch (e: Exception) {
            Timber.d("Could not send Logs")
        }
    }
}
