package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * The only field is nullable, so an empty JSON object yields a door with null position.
 */
@Parcelize
data class TrainCoachDoor (

    @Json(name = "position")
    val position: kotlin.String?

) : Parcelable {

    // Omitted arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(
        position: kotlin.String? = this.position
    ): TrainCoachDoor = TrainCoachDoor(position)

    companion object {
        fun defaultTestsConstructor(
            position: kotlin.String? = null
        ): TrainCoachDoor = TrainCoachDoor(position)
    }
}
