package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * @param displayable booleen sur l'affichage prévu
 */

@Parcelize
data class PolyLine (

    /* booleen sur l'affichage prévu */
    @Json(name = "displayable")
    val displayable: kotlin.Boolean?,

    @Json(name = "points")
    val points: kotlin.collections.List<PolyLinePoint>,

    @Json(name = "style")
    val style: kotlin.collections.List<PolyLineStyleElement>?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        displayable: kotlin.Boolean? = this.displayable,
        points: kotlin.collections.List<PolyLinePoint> = this.points,
        style: kotlin.collections.List<PolyLineStyleElement>? = this.style
    ): PolyLine = PolyLine(displayable, points, style)

    /**
     * points is the only non-null field, so it defaults to an empty list, while displayable and
     * style stay null.
     */
    companion object {
        /**
         * Builds an instance with placeholder values for tests.
         */
        fun defaultTestsConstructor(
            displayable: kotlin.Boolean? = null,
            points: kotlin.collections.List<PolyLinePoint> = emptyList(),
            style: kotlin.collections.List<PolyLineStyleElement>? = null
        ): PolyLine = PolyLine(displayable, points, style)
    }
}
