package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Every field is nullable, so Moshi accepts a payload that omits any key and leaves that property
 * null. A null zones list and an empty one stay distinct, so callers must check for each.
 */
@Parcelize
data class GLZoneInfo(
    @Json(name = "id")

    val id: kotlin.String?,

    @Json(name = "lastUpdateDate")

    val lastUpdateDate: ZonedDateTime?,

    @Json(name = "publicationStartDate")

    val publicationStartDate: ZonedDateTime?,

    @Json(name = "publicationEndDate")

    val publicationEndDate: ZonedDateTime?,

    @Json(name = "title")

    val title: kotlin.String?,

    @Json(name = "text")

    val text: kotlin.String?,

    @Json(name = "author")

    val author: kotlin.String?,

    @Json(name = "type")

    val type: GLZoneInfoType?,

    @Json(name = "zones")

    val zones: kotlin.collections.List<GLZoneInfoZone>?,

    @Json(name = "categoryType")

    val categoryType: DisruptionCategoryType?

    ) : Parcelable {

    // Copy that keeps the current value of every field that is not passed.
    @JvmOverloads
    fun copyGenerated(
      id: String? = this.id,
      lastUpdateDate: ZonedDateTime? = this.lastUpdateDate,
      publicationStartDate: ZonedDateTime? = this.publicationStartDate,
      publicationEndDate: ZonedDateTime? = this.publicationEndDate,
      title: String? = this.title,
      text: String? = this.text,
      author: String? = this.author,
      type: GLZoneInfoType? = this.type,
      zones: kotlin.collections.List<GLZoneInfoZone>? = this.zones,
      categoryType: DisruptionCategoryType? = this.categoryType,
    ): GLZoneInfo =
        GLZoneInfo(
          id = id,
          lastUpdateDate = lastUpdateDate,
          publicationStartDate = publicationStartDate,
          publicationEndDate = publicationEndDate,
          title = title,
          text = text,
          author = author,
          type = type,
          zones = zones,
          categoryType = categoryType,
        )

    companion object {
        // Unlike copyGenerated, an omitted argument becomes null and is not taken from an existing
        // instance. A call with no arguments yields an object whose ten fields are all null.
        fun defaultTestsConstructor(
          id: String? = null,
          lastUpdateDate: ZonedDateTime? = null,
          publicationStartDate: ZonedDateTime? = null,
          publicationEndDate: ZonedDateTime? = null,
          title: String? = null,
          text: String? = null,
          author: String? = null,
          type: GLZoneInfoType? = null,
          zones: kotlin.collections.List<GLZoneInfoZone>? = null,
          categoryType: DisruptionCategoryType? = null,
        ): GLZoneInfo =
            GLZoneInfo(
              id = id,
              lastUpdateDate = lastUpdateDate,
              publicationStartDate = publicationStartDate,
              publicationEndDate = publicationEndDate,
              title = title,
              text = text,
              author = author,
              type = type,
              zones = zones,
              categoryType = categoryType,
            )
    }

}
