package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Both tokens may be null together; nothing requires either one.
 */
@Parcelize
data class TokenRegisterRequest (
        @Json(name = "idToken") val idToken: String?,

        @Json(name = "accessToken") val accessToken: String?
): Parcelable
{
    // Omitted arguments keep the current token, so passing null explicitly is the only way to
    // clear one.
    @JvmOverloads
    fun copyGenerated(
            idToken: String? = this.idToken,
            accessToken: String? = this.accessToken
    ): TokenRegisterRequest = TokenRegisterRequest(idToken, accessToken)

    companion object {
        // Builds an instance with default values, intended for tests
        fun defaultTestsConstructor(
                idToken: String? = null,
                accessToken: String? = null
        ): TokenRegisterRequest = TokenRegisterRequest(idToken, accessToken)
    }
}
