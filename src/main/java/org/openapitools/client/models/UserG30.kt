package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserG30(
    @Json(name = "url")
    val url: String
) : Parcelable {
    companion object {
        /**
         * Test helper; defaults url to the literal "url", so tests need not supply one.
         */
        fun defaultTestsConstructor(
            url: String = "url"
        ): UserG30 = UserG30(
            url
        )
    }
    @JvmOverloads
    fun copyGenerated(
        url: String = this.url
    ): UserG30 = UserG30(
        url
    )
}
