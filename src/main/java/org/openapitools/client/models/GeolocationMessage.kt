package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid is passed to OutgoingMessage and also overridden here, so both see the same value.
 */
@Parcelize
data class GeolocationMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: GeolocationPayload?
): OutgoingMessage(uid), Parcelable {
    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type,
        payload: GeolocationPayload? = this.payload
    ): GeolocationMessage = GeolocationMessage(uid, type, payload)

    companion object {
        // With all defaults, the message has no uid, type or payload.
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null,
            payload: GeolocationPayload? = null
        ) = GeolocationMessage(uid, type, payload)
    }
}
