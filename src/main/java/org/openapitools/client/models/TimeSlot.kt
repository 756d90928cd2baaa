package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class TimeSlot (
    @Json(name = "startTime")
    val startTime: ZonedDateTime,
    @Json(name = "stopTime")
    val stopTime: ZonedDateTime
    ): Parcelable
{

        // Copies this time slot, replacing only the given fields
        @JvmOverloads
        fun copyGenerated(
                startTime: ZonedDateTime = this.startTime,
                stopTime: ZonedDateTime = this.stopTime
        ) = TimeSlot(startTime, stopTime)

        // Each default calls now() separately, so stopTime may be a few nanoseconds after
        // startTime. Pass both values when a test compares times.
        companion object {

            // Builds an instance with placeholder defaults for tests
            fun defaultTestsConstructor(
                    startTime: ZonedDateTime = ZonedDateTime.now(),
                    stopTime: ZonedDateTime = ZonedDateTime.now()
            ) = TimeSlot(startTime, stopTime)

        }
}
