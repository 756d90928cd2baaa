package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AuthRequiredPayload (

    @Json(name = "challenge")
    val challenge: String

): Parcelable {

    /**
     * JvmOverloads gives Java callers overloads that drop trailing arguments; omitted fields keep
     * this instance's values.
     */
    @JvmOverloads
    fun copyGenerated(
        challenge: String = this.challenge
    ): AuthRequiredPayload = AuthRequiredPayload(challenge)

    companion object {
        fun defaultTestsConstructor(
            challenge: String = "challenge"
        ): AuthRequiredPayload = AuthRequiredPayload(challenge)
    }
}
