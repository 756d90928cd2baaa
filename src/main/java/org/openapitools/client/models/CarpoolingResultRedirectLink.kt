package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * All three links are non-nullable, so every instance carries a value for each platform.
 */
@Parcelize
data class CarpoolingResultRedirectLink (

    @Json(name = "web") val web: kotlin.String,

    @Json(name = "ios") val ios: kotlin.String,

    @Json(name = "android") val android: kotlin.String

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        web: kotlin.String = this.web,
        ios: kotlin.String = this.ios,
        android: kotlin.String = this.android
    ) = CarpoolingResultRedirectLink(
        web = web,
        ios = ios,
        android = android
    )

    companion object {
        // Each placeholder equals its field name, so a test can tell which platform's link was
        // picked.
        fun defaultTestsConstructor(
            web: kotlin.String = "web",
            ios: kotlin.String = "ios",
            android: kotlin.String = "android"
        ) = CarpoolingResultRedirectLink(
            web = web,
            ios = ios,
            android = android
        )
    }

}
