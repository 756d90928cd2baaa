package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * TransilienDisruption
 *
 * @param id Disruption Id
 * @param title Disruption title
 * @param summary Disruption summary
 * @param content Disruption content
 * @param updateDate Disruption update date
 * @param validityPeriods Disruption validity period list
 * @param categoryType Disruption category type
 */
@Parcelize
data class TransilienDisruption (

    /* Disruption Id */
    @Json(name = "id")
    val id: String?,

    /* Disruption title */
    @Json(name = "title")
    val title: String?,

    /* Disruption summary */
    @Json(name = "summary")
    val summary: String?,

    /* Disruption content */
    @Json(name = "content")
    val content: String?,

    /* Disruption update date */
    @Json(name = "updateDate")
    val updateDate: ZonedDateTime?,

    /* Disruption validity period list */
    @Json(name = "validityPeriods")
    val validityPeriods: List<TransilienValidityPeriod>?,

    @Json(name = "categoryType")
    val categoryType: DisruptionCategoryType?

) : Parcelable

{
    /* Copy where omitted arguments keep the current values */
    @JvmOverloads
    fun copyGenerated(id: String? = this.id, title: String? = this.title, summary: String? = this.summary, content: String? = this.content, updateDate: ZonedDateTime? = this.updateDate, validityPeriods: List<TransilienValidityPeriod>? = this.validityPeriods, categoryType: DisruptionCategoryType? = this.categoryType) = TransilienDisruption(id, title, summary, content, updateDate, validityPeriods, categoryType)

    // Every property here is nullable, so this factory can default all seven to null and callers
    // pass only what they need.
    companion object {
        // Omitted validityPeriods stays null rather than becoming an empty list, so code that
        // treats null and empty differently behaves differently here. An omitted categoryType is
        // also null.
        fun defaultTestsConstructor(id: String? = null, title: String? = null, summary: String? = null, content: String? = null, updateDate: ZonedDateTime? = null, validityPeriods: List<TransilienValidityPeriod>? = null, categoryType: DisruptionCategoryType? = null) = TransilienDisruption(id, title, summary, content, updateDate, validityPeriods, categoryType)
    }
}
