package core

import android.util.Log
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.events.sdk.core.EventLogger
import com.cysafen.sdk.ugap.events.sdk.exceptions.UnconfiguredEventLoggerException
import com.melrodex.nfclib.response.MelrodexError

/**
 * Logcat output of the SDK and its events to the event backend (EventLogger). Reached as
 * AppLogger.x, AppLogger.instance.x and AppLogger.logger.x.
 */
object AppLogger {
    private const val TAG = "UgapSdk"

    val instance: AppLogger get() = this
    val logger: AppLogger get() = this

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun info(message: String, vararg values: Any?) {
        Log.i(TAG, message + values.joinToString(" "))
    }

    /**
     * Event with its message, failure, source type and status; [error] (a Boolean flag or a
     * Failure), [isError] and [withException] mark it as an error event.
     */
    fun eventLog(
        eventType: LogEventType,
        message: String? = null,
        failure: Failure? = null,
        sourceType: SourceType? = null,
        status: Status? = null,
        isError: Boolean = false,
        error: Any? = null,
        withException: Boolean = false
    ) {
        val asError = isError || withException || error == true || error is Failure
        send(eventType.name, asError, linkedMapOf(
            "message" to message,
            "failure" to (failure ?: error as? Failure)?.name,
            "sourceType" to sourceType?.name,
            "status" to status?.name
        ))
    }

    /**
     * Event in the backend's own field names (data, messageError, sdkError, payment_provider).
     */
    fun eventLog(
        type: LogEventType,
        data: String? = null,
        messageError: String? = null,
        sdkError: Failure? = null,
        isError: Boolean,
        payment_provider: SourceType?
    ) {
        send(type.name, isError, linkedMapOf(
            "data" to data,
            "messageError" to messageError,
            "sdkError" to sdkError?.name,
            "payment_provider" to payment_provider?.name
        ))
    }

    /**
     * Error event raised by the NFC agent library.
     */
    fun eventLogWW(type: LogEventType, error: MelrodexError? = null, melrodexError: MelrodexError? = null) {
        val e = error ?: melrodexError
        send(type.name, true, linkedMapOf("melrodexError" to e?.name, "code" to e?.code?.toString()))
    }

    private fun send(name: String, error: Boolean, infos: Map<String, String?>) {
        info("event $name error=$error $infos")
        try {
            val event = if (error) EventLogger.createError(name) else EventLogger.create(name)
            infos.forEach { (key, value) -> if (value != null) event.addInfo(key, value) }
            event.apply()
        } catch (e: UnconfiguredEventLoggerException) {
            info("event $name not sent: ${e.message}")
        }
    }
}
