package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property, so each nested model type must itself be
 * parcelable. The type property is the only one that cannot be null; every other field may be
 * absent and stays null.
 */
@Parcelize
data class Disruption(

    @Json(name = "description")
    val description: kotlin.String?,

    @Json(name = "descriptionCode")
    val descriptionCode: kotlin.String?,

    @Json(name = "scope")
    val scope: DisruptionScopeType?,

    @Json(name = "type")
    val type: DisruptionType,

    @Json(name = "details")
    val details: kotlin.collections.List<DisruptionDetails>?,

    @Json(name = "detailedType")
    val detailedType: DetailedDisruptionType?,

    @Json(name = "categoryType")
    val categoryType: DisruptionCategoryType?
) : Parcelable {

    /**
     * Copies this instance, replacing only the given values; usable from Java through the generated overloads.
     */
    @JvmOverloads
    fun copyGenerated(
        description: kotlin.String? = this.description,
        descriptionCode: kotlin.String? = this.descriptionCode,
        scope: DisruptionScopeType? = this.scope,
        type: DisruptionType = this.type,
        details: kotlin.collections.List<DisruptionDetails>? = this.details,
        detailedType: DetailedDisruptionType? = this.detailedType,
        categoryType: DisruptionCategoryType? = this.categoryType
    ) = Disruption(
        description = description,
        descriptionCode = descriptionCode,
        scope = scope,
        type = type,
        details = details,
        detailedType = detailedType,
        categoryType = categoryType
    )

    /**
     * Gives every nullable field null and type its own test default, so a call with no arguments
     * still yields a valid instance. Pass only the fields a test cares about.
     */
    companion object {
        /**
         * Creates a [Disruption] using default values for any argument left out.
         *
         * @returns a new [Disruption] instance with default values or test values
         */
        fun defaultTestsConstructor(
            description: kotlin.String? = null,
            descriptionCode: kotlin.String? = null,
            scope: DisruptionScopeType? = null,
            type: DisruptionType = DisruptionType.defaultTestsConstructor(),
            details: kotlin.collections.List<DisruptionDetails>? = null,
            detailedType: DetailedDisruptionType? = null,
            categoryType: DisruptionCategoryType? = null
        ) = Disruption(
            description = description,
            descriptionCode = descriptionCode,
            scope = scope,
            type = type,
            details = details,
            detailedType = detailedType,
            categoryType = categoryType
        )
    }
}
