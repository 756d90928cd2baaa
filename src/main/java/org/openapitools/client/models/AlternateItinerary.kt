package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AlternateItinerary (

    @Json(name = "type")
    val type: AlternateItineraryType,

    @Json(name = "url")
    val url: String?,

    @Json(name = "eligible")
    val eligible: Boolean

) : Parcelable {

    /**
     * Works like the data-class copy. JvmOverloads gives Java callers overloads for the leading
     * argument subsets.
     */
    @JvmOverloads
    fun copyGenerated(
        type: AlternateItineraryType = this.type,
        url: String? = this.url,
        eligible: Boolean = this.eligible
    ): AlternateItinerary {
        return AlternateItinerary(
            type,
            url,
            eligible
        )
    }

    companion object {
        /**
         * type cannot be null, so it defaults to the enum's first constant. eligible defaults to
         * false.
         */
        fun defaultTestsConstructor(
            type: AlternateItineraryType = AlternateItineraryType.defaultTestsConstructor(),
            url: String? = null,
            eligible: Boolean = false
        ): AlternateItinerary {
            return AlternateItinerary(
                type,
                url,
                eligible
            )
        }
    }
}
