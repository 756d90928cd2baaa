package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

@Parcelize
data class ItinerariesByTrainNumberSearchRequest (
    @Json(name = "trainNumber") val trainNumber: String,
    @Json(name = "date") val date: ZonedDateTime
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
        trainNumber: String = this.trainNumber,
        date: ZonedDateTime = this.date
    ) = ItinerariesByTrainNumberSearchRequest(
        trainNumber,
        date
    )

    companion object {
        // The default date is ZonedDateTime.now(), so each call differs. Tests comparing requests
        // should pass a fixed date.
        fun defaultTestsConstructor(
            trainNumber: String = "trainNumber",
            date: ZonedDateTime = ZonedDateTime.now()
        ) = ItinerariesByTrainNumberSearchRequest(
            trainNumber,
            date
        )
    }
}
