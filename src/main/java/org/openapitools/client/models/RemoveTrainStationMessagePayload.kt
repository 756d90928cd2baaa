package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Carries the same type and payload as RemoveTrainStationMessage, but without uid or an
 * OutgoingMessage base.
 */
@Parcelize
data class RemoveTrainStationMessagePayload (

    @Json(name = "type")
    val type: String?,
    @Json(name = "payload")
    val payload: RemoveTrainStationPayload?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: RemoveTrainStationPayload? = this.payload
    ): RemoveTrainStationMessagePayload = RemoveTrainStationMessagePayload(type, payload)

    companion object {
        // Both fields default to null.
        fun defaultTestsConstructor(
            type: String? = null,
            payload: RemoveTrainStationPayload? = null
        ): RemoveTrainStationMessagePayload = RemoveTrainStationMessagePayload(type, payload)
    }
}
