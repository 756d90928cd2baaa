package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so a JSON object missing any key still parses; doors holds
 * TrainCoachDoor, which is itself Parcelable so the list can be parcelled.
 */
@Parcelize
data class TrainCoach (

    @Json(name = "doors")
    val doors: kotlin.collections.List<TrainCoachDoor>?,

    @Json(name = "number")
    val number: kotlin.String?,

    @Json(name = "category")
    val category: kotlin.String?,

    @Json(name = "coachRank")
    val coachRank: kotlin.String?,

    @Json(name = "length")
    val length: kotlin.String?

) : Parcelable {

    // Omitted arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(
        doors: kotlin.collections.List<TrainCoachDoor>? = this.doors,
        number: kotlin.String? = this.number,
        category: kotlin.String? = this.category,
        coachRank: kotlin.String? = this.coachRank,
        length: kotlin.String? = this.length
    ): TrainCoach = TrainCoach(doors, number, category, coachRank, length)

    companion object {
        // Unlike copyGenerated, every omitted argument becomes null.
        fun defaultTestsConstructor(
            doors: kotlin.collections.List<TrainCoachDoor>? = null,
            number: kotlin.String? = null,
            category: kotlin.String? = null,
            coachRank: kotlin.String? = null,
            length: kotlin.String? = null
        ): TrainCoach = TrainCoach(doors, number, category, coachRank, length)
    }
}
