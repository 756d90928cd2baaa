package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

@Parcelize
data class ItinerariesSearchForAlertsByTrainNumberRequest (

    @Json(name = "trainNumber")
    val trainNumber: String,

    @Json(name = "dates")
    val dates: List<ZonedDateTime>? = null,

    @Json(name = "date")
    val date: ZonedDateTime? = null

): Parcelable {
    // Copy usable from Java: omitted trailing arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(trainNumber: String = this.trainNumber,
                      dates: List<ZonedDateTime>? = this.dates,
                      date: ZonedDateTime? = this.date): ItinerariesSearchForAlertsByTrainNumberRequest {
        return ItinerariesSearchForAlertsByTrainNumberRequest(trainNumber, dates, date)
    }

    companion object {
        /**
         * Test fixture: trainNumber defaults to the literal "trainNumber", and dates and date stay
         * null unless given.
         */
        fun defaultTestsConstructor(trainNumber: String = "trainNumber",
                                    dates: List<ZonedDateTime>? = null,
                                    date: ZonedDateTime? = null): ItinerariesSearchForAlertsByTrainNumberRequest {
            return ItinerariesSearchForAlertsByTrainNumberRequest(trainNumber, dates, date)
        }
    }
}
