package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConnectLogoutRequest (

    @Json(name = "idToken")
    val idToken: kotlin.String?,

    @Json(name = "refreshToken")
    val refreshToken: kotlin.String?
) : Parcelable

{
    // Copy that keeps the current value of every field that is not passed
    @JvmOverloads
    fun copyGenerated(idToken: kotlin.String? = this.idToken, refreshToken: kotlin.String? = this.refreshToken): ConnectLogoutRequest =
        ConnectLogoutRequest(idToken, refreshToken)

    companion object {
        // Both tokens default to null, so a test can build a request with either token alone,
        // both, or neither.
        fun defaultTestsConstructor(idToken: kotlin.String? = null, refreshToken: kotlin.String? = null) =
            ConnectLogoutRequest(idToken, refreshToken)
    }
}
