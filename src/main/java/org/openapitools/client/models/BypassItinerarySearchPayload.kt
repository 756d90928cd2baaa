package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class BypassItinerarySearchPayload (

    @Json(name = "itinerary") val itinerary: UserItinerary,

    @Json(name = "date") val date: ZonedDateTime
) : Parcelable {

    companion object {
        /**
         * The date default reads the clock on each call, so two default instances usually differ.
         */
        fun defaultTestsConstructor(
            itinerary: UserItinerary = UserItinerary.defaultTestsConstructor(),
            date: ZonedDateTime = ZonedDateTime.now()
        ): BypassItinerarySearchPayload = BypassItinerarySearchPayload(itinerary, date)
    }

    /**
     * Arguments left out keep this instance's itinerary and date.
     */
    @JvmOverloads
    fun copyGenerated(
        itinerary: UserItinerary = this.itinerary,
        date: ZonedDateTime = this.date
    ): BypassItinerarySearchPayload = BypassItinerarySearchPayload(itinerary, date)
}
