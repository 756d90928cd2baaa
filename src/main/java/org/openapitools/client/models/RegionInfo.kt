package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * type and content are non-null with no defaults, so Moshi rejects a payload missing either; the
 * other four may be absent.
 */
@Parcelize
data class RegionInfo (

    @Json(name = "type")
    val type: RegionInfoType,

    @Json(name = "categoryType")
    val categoryType: DisruptionCategoryType? = null,

    @Json(name = "content")
    val content: kotlin.String,

    @Json(name = "publicationStartDate")
    val publicationStartDate: org.threeten.bp.ZonedDateTime? = null,

    @Json(name = "publicationEndDate")
    val publicationEndDate: org.threeten.bp.ZonedDateTime? = null,

    @Json(name = "title")
    val title: kotlin.String? = null
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: RegionInfoType = this.type,
        categoryType: DisruptionCategoryType? = this.categoryType,
        content: kotlin.String = this.content,
        publicationStartDate: ZonedDateTime? = this.publicationStartDate,
        publicationEndDate: ZonedDateTime? = this.publicationEndDate,
        title: kotlin.String? = this.title
    ): RegionInfo {
        // Positional order must match the constructor; swapping the two dates, or content and
        // title, still compiles.
        return RegionInfo(type, categoryType, content, publicationStartDate, publicationEndDate, title)
    }

    // Used for unit testing.
    companion object {
        fun defaultTestsConstructor(
            type: RegionInfoType = RegionInfoType.defaultTestsConstructor(),
            categoryType: DisruptionCategoryType? = null,
            content: kotlin.String = "content",
            publicationStartDate: ZonedDateTime? = null,
            publicationEndDate: ZonedDateTime? = null,
            title: kotlin.String? = null
        ): RegionInfo {
            return RegionInfo(type, categoryType, content, publicationStartDate, publicationEndDate, title)
        }
    }
}
