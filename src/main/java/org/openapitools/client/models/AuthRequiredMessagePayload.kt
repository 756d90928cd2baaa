package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthRequiredMessagePayload(
    @Json(name = "payload") val payload: AuthRequiredPayload?
) : Parcelable {
    /**
     * Java overloads let callers omit the argument and keep the current payload.
     */
    @JvmOverloads
    fun copyGenerated(
        payload: AuthRequiredPayload? = this.payload
    ): AuthRequiredMessagePayload =
        AuthRequiredMessagePayload(payload)

    companion object {
        // Null payload unless one is passed.
        fun defaultTestsConstructor(
            payload: AuthRequiredPayload? = null
        ): AuthRequiredMessagePayload =
            AuthRequiredMessagePayload(payload)
    }
}
