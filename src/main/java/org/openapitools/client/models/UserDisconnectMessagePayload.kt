package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserDisconnectMessagePayload (
    @Json(name = "type")
    val type: String?,
    @Json(name = "payload")
    val payload: UserDisconnectPayload?
) : Parcelable {

    /**
     * JvmOverloads lets Java callers omit trailing arguments and keep current values.
     */
    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: UserDisconnectPayload? = this.payload
    ): UserDisconnectMessagePayload = UserDisconnectMessagePayload(type, payload)

    companion object {
        // With no arguments both fields are null, since neither property requires a value.
        fun defaultTestsConstructor(
            type: String? = null,
            payload: UserDisconnectPayload? = null
        ): UserDisconnectMessagePayload = UserDisconnectMessagePayload(type, payload)
    }
}
