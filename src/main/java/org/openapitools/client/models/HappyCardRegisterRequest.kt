package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HappyCardRegisterRequest(

    @Json(name = "accessToken")
    val accessToken: String,

    @Json(name = "refreshToken")
    val refreshToken: String

) : Parcelable {
    /**
     * Generates Java overloads, so Java callers may omit refreshToken or both arguments.
     */
    @JvmOverloads
    fun copyGenerated(
        accessToken: String = this.accessToken,
        refreshToken: String = this.refreshToken
    ): HappyCardRegisterRequest {
        return HappyCardRegisterRequest(
            accessToken = accessToken,
            refreshToken = refreshToken
        )
    }

    companion object {
        fun defaultTestsConstructor(
            accessToken: String = "accessToken",
            refreshToken: String = "refreshToken"
        ): HappyCardRegisterRequest {
            return HappyCardRegisterRequest(
                accessToken = accessToken,
                refreshToken = refreshToken
            )
        }
    }
}
