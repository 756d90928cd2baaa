package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The payload of the message.
 * @param payload the favorite places response, if any
 */

@Parcelize
data class FavoritePlacesMergedWithLocationPredictionResponseMessagePayload(

    @Json(name = "payload")
    val payload: FavoritePlacesResponsePayload?

) : Parcelable {

    /**
     * JvmOverloads gives Java callers overloads that omit trailing arguments; any argument left
     * out keeps this instance's current value.
     */
    @JvmOverloads
    fun copyGenerated(
        payload: FavoritePlacesResponsePayload? = this.payload
    ): FavoritePlacesMergedWithLocationPredictionResponseMessagePayload =
        FavoritePlacesMergedWithLocationPredictionResponseMessagePayload(payload)

    companion object {
        // Called with no arguments, this yields an instance whose payload is null.
        fun defaultTestsConstructor(
            payload: FavoritePlacesResponsePayload? = null
        ): FavoritePlacesMergedWithLocationPredictionResponseMessagePayload =
            FavoritePlacesMergedWithLocationPredictionResponseMessagePayload(payload)
    }
}
