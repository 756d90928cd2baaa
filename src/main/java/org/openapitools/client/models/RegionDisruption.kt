package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegionDisruption (

    @Json(name = "type")
    val type: RegionDisruptionType,

    @Json(name = "categoryType")
    val categoryType: DisruptionCategoryType? = null,

    @Json(name = "title")
    val title: kotlin.String,

    @Json(name = "url")
    val url: kotlin.String
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: RegionDisruptionType = this.type,
        categoryType: DisruptionCategoryType? = this.categoryType,
        title: kotlin.String = this.title,
        url: kotlin.String = this.url
    ): RegionDisruption {
        // Arguments are positional, and title and url are both String, so swapping them still
        // compiles. Keep this order matched to the constructor.
        return RegionDisruption(type, categoryType, title, url)
    }

    // Used for unit testing.
    companion object {
        /**
         * Only categoryType is left null; every required field gets a fixed test value.
         */
        fun defaultTestsConstructor(
            type: RegionDisruptionType = RegionDisruptionType.defaultTestsConstructor(),
            categoryType: DisruptionCategoryType? = null,
            title: kotlin.String = "title",
            url: kotlin.String = "url"
        ): RegionDisruption {
            return RegionDisruption(type, categoryType, title, url)
        }
    }
}
