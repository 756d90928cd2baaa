package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Both fields are nullable, so a decoded entry may lack a locale, a URL or both.
 */
@Parcelize
data class TransporterInfosLocalizedURL (

    @Json(name = "locale")
    val locale: kotlin.String?,

    @Json(name = "url")
    val url: kotlin.String?

): Parcelable {

    @JvmOverloads
    fun copyGenerated(
        locale: kotlin.String? = this.locale,
        url: kotlin.String? = this.url
    ): TransporterInfosLocalizedURL = TransporterInfosLocalizedURL(locale, url)

    /**
     * Default instance has both fields null.
     */
    companion object {
        // Builds an instance with placeholder values for tests
        fun defaultTestsConstructor(
            locale: kotlin.String? = null,
            url: kotlin.String? = null
        ): TransporterInfosLocalizedURL = TransporterInfosLocalizedURL(locale, url)
    }
}
