package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Same type and payload fields as the message class, but without uid and not an OutgoingMessage.
 */
@Parcelize
data class FavoritePlacesMergedWithLocationPredictionMessagePayload(
    @Json(name = "type")
    val type: String?,
    @Json(name = "payload")
    val payload: FavoritePlacesMergedWithLocationPredictionPayload?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: FavoritePlacesMergedWithLocationPredictionPayload? = this.payload
    ) = FavoritePlacesMergedWithLocationPredictionMessagePayload(
        type = type,
        payload = payload
    )

    companion object {
        // Both fields default to null, giving an instance with no type and no payload.
        fun defaultTestsConstructor(
            type: String? = null,
            payload: org.openapitools.client.models.FavoritePlacesMergedWithLocationPredictionPayload? = null
        ) = FavoritePlacesMergedWithLocationPredictionMessagePayload(
            type = type,
            payload = payload
        )
    }
}
