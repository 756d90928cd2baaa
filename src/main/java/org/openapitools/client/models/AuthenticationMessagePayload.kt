package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Same type and payload pair as AuthenticationMessage, but without uid.
 */
@Parcelize
data class AuthenticationMessagePayload (

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: AuthenticationPayload?

): Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: AuthenticationPayload? = this.payload
    ): AuthenticationMessagePayload = AuthenticationMessagePayload(type, payload)

    companion object {
        // Both arguments default to null, giving an all-null instance unless a test sets them.
        fun defaultTestsConstructor(
            type: String? = null,
            payload: AuthenticationPayload? = null
        ): AuthenticationMessagePayload = AuthenticationMessagePayload(type, payload)
    }
}
