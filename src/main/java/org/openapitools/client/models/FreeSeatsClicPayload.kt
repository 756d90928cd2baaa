package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize data class FreeSeatsClicPayload (
    @Json(name = "trainNumber")
    val trainNumber: String,
    @Json(name = "departureDate")
    val departureDate: ZonedDateTime

) : Parcelable {

    // Copies this instance, replacing only the given fields
    @JvmOverloads
    fun copyGenerated(
        trainNumber: String = this.trainNumber,
        departureDate: ZonedDateTime = this.departureDate
    ) : FreeSeatsClicPayload {
        return FreeSeatsClicPayload(
        trainNumber = trainNumber,
        departureDate = departureDate
        )
    }

    companion object {
    /**
     * departureDate defaults to the current time on each call, so two default instances usually
     * differ. Pass a fixed date when tests compare instances.
     */
    @Suppress("UNUSED_PARAMETER")
        fun defaultTestsConstructor(
            trainNumber: String = "trainNumber",
            departureDate: ZonedDateTime = ZonedDateTime.now()
        ) : FreeSeatsClicPayload {
            return FreeSeatsClicPayload(
            trainNumber = trainNumber,
            departureDate = departureDate
            )
        }
    }
}
