package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/*
 * @param passengerId identifier
 * @param segmentId identifier
 * @param coachNumber Coach number
 * @param placeNumber Place number
 * @param spaceType Space type code for placements with no coach or place number associated
 */
@Parcelize
data class Placement(

    @Json(name = "passengerId")
    val passengerId: String,

    @Json(name = "segmentId")
    val segmentId: String,

    @Json(name = "coachNumber")
    val coachNumber: Int?,

    @Json(name = "placeNumber")
    val placeNumber: Int?,

    @Json(name = "coach")
    val coach: String?,

    @Json(name = "place")
    val place: String?,

    @Json(name = "isBusinessSpace")
    val isBusinessSpace: Boolean,

    @Json(name = "spaceType")
    val spaceType: String?,

    @Json(name = "position")
    val position: String?,

    @Json(name = "type")
    val type: PlacementType?

) : Parcelable {

    /**
     * Copies this instance; arguments left out keep the current values.
     */
    @JvmOverloads
    fun copyGenerated(
        passengerId: String = this.passengerId,
        segmentId: String = this.segmentId,
        coachNumber: Int? = this.coachNumber,
        placeNumber: Int? = this.placeNumber,
        coach: String? = this.coach,
        place: String? = this.place,
        isBusinessSpace: Boolean = this.isBusinessSpace,
        spaceType: String? = this.spaceType,
        position: String? = this.position,
        type: PlacementType? = this.type
    ): Placement = Placement(
        passengerId, segmentId, coachNumber, placeNumber, coach, place, isBusinessSpace, spaceType,
        position, type
    )

    /**
     * Only passengerId, segmentId and isBusinessSpace are non-null, so they get placeholders, with
     * isBusinessSpace false. Every nullable field defaults to null, so the instance has no coach
     * or place numbers, no spaceType and no type. Tests needing those must set them. The arguments
     * are passed by position, in constructor order. A new field must be added in the same place
     * here, in copyGenerated and in the constructor.
     */
    companion object {
        /**
         * Builds an instance filled with placeholder values for tests.
         */
        fun defaultTestsConstructor(
            passengerId: String = "passengerId",
            segmentId: String = "segmentId",
            coachNumber: Int? = null,
            placeNumber: Int? = null,
            coach: String? = null,
            place: String? = null,
            isBusinessSpace: Boolean = false,
            spaceType: String? = null,
            position: String? = null,
            type: PlacementType? = null
        ): Placement = Placement(
            passengerId, segmentId, coachNumber, placeNumber, coach, place, isBusinessSpace,
            spaceType, position, type
        )
    }
}
