package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so every property type must
 * itself be parcelable.
 */
@Parcelize
data class TrainLayoutDoor (

    @Json(name = "car")
    val car: kotlin.String?,

    @Json(name = "door")
    val door: kotlin.String?,

    @Json(name = "side")
    val side: TrainLayoutDoorSide?,

    @Json(name = "types")
    val types: kotlin.collections.List<TrainLayoutDoorType>?,

    @Json(name = "trainPartition")
    val trainPartition: TrainLayoutAdvisedPosition?

) : Parcelable {

    /** Copy whose omitted arguments default to this instance's values. */
    @JvmOverloads
    fun copyGenerated(
        car: kotlin.String? = this.car,
        door: kotlin.String? = this.door,
        side: TrainLayoutDoorSide? = this.side,
        types: kotlin.collections.List<TrainLayoutDoorType>? = this.types,
        trainPartition: TrainLayoutAdvisedPosition? = this.trainPartition
    ): TrainLayoutDoor = TrainLayoutDoor(car, door, side, types, trainPartition)

    companion object {
        // Every field defaults to null, giving a door with no car, side, types or partition unless
        // a test sets them.
        fun defaultTestsConstructor(
            car: kotlin.String? = null,
            door: kotlin.String? = null,
            side: TrainLayoutDoorSide? = null,
            types: kotlin.collections.List<TrainLayoutDoorType>? = null,
            trainPartition: TrainLayoutAdvisedPosition? = null
        ): TrainLayoutDoor = TrainLayoutDoor(car, door, side, types, trainPartition)
    }
}
