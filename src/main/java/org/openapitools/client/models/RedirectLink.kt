package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Each platform link may be null on its own, so a link can exist for one platform only, or for
 * neither.
 */
@Parcelize
data class RedirectLink (

    @Json(name = "ios")

    val ios: kotlin.String?,

    @Json(name = "android")

    val android: kotlin.String?

) : Parcelable {

    /* Copy whose omitted arguments keep the values of this instance */
    @JvmOverloads
    fun copyGenerated(
        ios: kotlin.String? = this.ios,
        android: kotlin.String? = this.android
    ): RedirectLink = RedirectLink(ios, android)

    /**
     * Both links default to null.
     */
    companion object {

        /* Instance with placeholder values for tests */
        fun defaultTestsConstructor(
            ios: kotlin.String? = null,
            android: kotlin.String? = null
        ): RedirectLink = RedirectLink(ios, android)
    }
}
