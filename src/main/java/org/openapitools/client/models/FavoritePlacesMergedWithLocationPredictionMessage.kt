package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid overrides the OutgoingMessage member and is also passed to its constructor. payload holds
 * FavoritePlacesMergedWithLocationPredictionPayload, not the MessagePayload class.
 */
@Parcelize
data class FavoritePlacesMergedWithLocationPredictionMessage(
    @Json(name = "uid")
    override val uid: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "payload")
    val payload: FavoritePlacesMergedWithLocationPredictionPayload?
) : org.openapitools.client.models.OutgoingMessage(uid) {

    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type,
        payload: FavoritePlacesMergedWithLocationPredictionPayload? = this.payload
    ) = FavoritePlacesMergedWithLocationPredictionMessage(
        uid = uid,
        type = type,
        payload = payload
    )

    companion object {
        // Every field defaults to null, so the test message has no uid, type or payload.
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null,
            payload: org.openapitools.client.models.FavoritePlacesMergedWithLocationPredictionPayload? = null
        ) = FavoritePlacesMergedWithLocationPredictionMessage(
            uid = uid,
            type = type,
            payload = payload
        )
    }
}
