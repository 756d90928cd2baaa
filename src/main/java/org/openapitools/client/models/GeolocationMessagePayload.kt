package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Holds the same type and payload pair as GeolocationMessage, but has no uid and is not an
 * OutgoingMessage.
 */
@Parcelize
data class GeolocationMessagePayload (

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: GeolocationPayload?
): Parcelable {
    /**
     * Java callers may omit trailing arguments; omitted ones keep this instance's values.
     */
    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: GeolocationPayload? = this.payload
    ): GeolocationMessagePayload = GeolocationMessagePayload(type, payload)

    companion object {
        fun defaultTestsConstructor(
            type: String? = null,
            payload: GeolocationPayload? = null
        ) = GeolocationMessagePayload(type, payload)
    }
}
