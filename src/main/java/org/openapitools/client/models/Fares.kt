package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so any key may be absent from the JSON. fareId, fareLabel, segmentId
 * and passengerId share the type String?, so swapping them in a positional call still compiles.
 * Keep argument order matching the declaration.
 */
@Parcelize
data class Fares (

    @Json(name = "fareId")
    val fareId: kotlin.String?,

    @Json(name = "fareLabel")
    val fareLabel: kotlin.String?,

    @Json(name = "fareGroups")
    val fareGroups: kotlin.collections.List<kotlin.String>?,

    @Json(name = "segmentId")
    val segmentId: kotlin.String?,

    @Json(name = "passengerId")
    val passengerId: kotlin.String?,

    @Json(name = "travelAdvantages")
    val travelAdvantages: kotlin.collections.List<kotlin.String>?

) : Parcelable {

    /** Copies this instance; omitted arguments keep their current values. */
    @JvmOverloads
    fun copyGenerated(
        fareId: kotlin.String? = this.fareId,
        fareLabel: kotlin.String? = this.fareLabel,
        fareGroups: kotlin.collections.List<kotlin.String>? = this.fareGroups,
        segmentId: kotlin.String? = this.segmentId,
        passengerId: kotlin.String? = this.passengerId,
        travelAdvantages: kotlin.collections.List<kotlin.String>? = this.travelAdvantages
    ): Fares = Fares(fareId, fareLabel, fareGroups, segmentId, passengerId, travelAdvantages)

    /**
     * Called with no arguments, this returns a Fares whose six fields are all null.
     */
    companion object {
        /** Builds an instance with placeholder defaults for tests. */
        fun defaultTestsConstructor(
            fareId: kotlin.String? = null,
            fareLabel: kotlin.String? = null,
            fareGroups: kotlin.collections.List<kotlin.String>? = null,
            segmentId: kotlin.String? = null,
            passengerId: kotlin.String? = null,
            travelAdvantages: kotlin.collections.List<kotlin.String>? = null
        ): Fares = Fares(fareId, fareLabel, fareGroups, segmentId, passengerId, travelAdvantages)
    }
}
