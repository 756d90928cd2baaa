package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VoyagesBuyButtonClicEventMessagePayload (

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: Itinerary?

) : Parcelable {

    /**
     * Java overloads drop only trailing arguments, so Java can replace type alone but not payload
     * alone; Kotlin callers can name either.
     */
    @JvmOverloads
    fun copyGenerated(type: kotlin.String? = this.type, payload: Itinerary? = this.payload) : VoyagesBuyButtonClicEventMessagePayload =
        VoyagesBuyButtonClicEventMessagePayload(
            type = type,
            payload = payload
        )

    companion object {
        // Unset fields default to null.
        fun defaultTestsConstructor(type: kotlin.String? = null, payload: Itinerary? = null) : VoyagesBuyButtonClicEventMessagePayload =
            VoyagesBuyButtonClicEventMessagePayload(
                type = type,
                payload = payload
            )
    }

}
