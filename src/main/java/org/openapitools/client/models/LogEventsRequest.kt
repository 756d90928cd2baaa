package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LogEventsRequest (
    @Json(name = "logEvents")
    val logEvents: List<LogEvent>?
) : Parcelable {
    companion object {
        /**
         * logEvents defaults to null rather than an empty list.
         */
        fun defaultTestsConstructor(
            logEvents: List<LogEvent>? = null
        ): LogEventsRequest {
            return LogEventsRequest(
                logEvents
            )
        }
    }

    /**
     * Copy constructor
     */
    @JvmOverloads
    fun copyGenerated(
        logEvents: List<LogEvent>? = this.logEvents
    ): LogEventsRequest {
        // The new request shares the same list instance; nothing here copies it.
        return LogEventsRequest(
            logEvents
        )
    }

    override fun describeContents(): Int {
        return 0
    }
}
