package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateItineraryMessagePayload (

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: UserItinerary?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: UserItinerary? = this.payload
    ): UpdateItineraryMessagePayload = UpdateItineraryMessagePayload(type, payload)

    companion object {
        /**
        * Create an instance of UpdateItineraryMessagePayload for use within unit tests
        */
        fun defaultTestsConstructor(
            type: String? = null,
            payload: UserItinerary? = null
        ): UpdateItineraryMessagePayload = UpdateItineraryMessagePayload(type, payload)
    }
}
