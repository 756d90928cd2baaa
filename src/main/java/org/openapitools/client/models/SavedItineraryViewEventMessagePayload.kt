package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Mirrors SavedItineraryViewEventMessage without uid; keys "type" and "payload" stay fixed if
 * properties are renamed.
 */
@Parcelize
data class SavedItineraryViewEventMessagePayload (

    @Json(name = "type")
        val type: kotlin.String?,

    @Json(name = "payload")
        val payload: SavedItineraryViewEventPayload?

) : Parcelable  {

    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: SavedItineraryViewEventPayload? = this.payload
    ): SavedItineraryViewEventMessagePayload = SavedItineraryViewEventMessagePayload(type, payload)

    companion object {
        // Defaults every field to null, so the result may carry no type or payload.
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: SavedItineraryViewEventPayload? = null
        ): SavedItineraryViewEventMessagePayload = SavedItineraryViewEventMessagePayload(type, payload)
    }

}
