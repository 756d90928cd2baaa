package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Wraps one LineDisruptionPayload under the JSON key "payload". LineDisruptionMessage holds that
 * payload type directly, not this wrapper.
 */
@Parcelize
data class LineDisruptionMessagePayload (

    @Json(name = "payload")
    val payload: LineDisruptionPayload?
): Parcelable {
    @JvmOverloads
    fun copyGenerated(
        payload: LineDisruptionPayload? = this.payload
    ) = LineDisruptionMessagePayload(
        payload = payload
    )
    companion object {
        fun defaultTestsConstructor(
            payload: LineDisruptionPayload? = null
        ) = LineDisruptionMessagePayload(
            payload = payload
        )
    }
}
