package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from the primary constructor's properties, so any field
 * added there is also written to and read from the parcel.
 */
@Parcelize

data class TrainLayout (
    @Json(name = "nbCars")
    val nbCars: Int?,
    @Json(name = "nbDoorsByCar")
    val nbDoorsByCar: Int?,
    @Json(name = "connections")
    val connections: List<TrainLayoutConnection>?,
    @Json(name = "exits")
    val exits: List<TrainLayoutExit>?,
    @Json(name = "advisedPositions")
    val advisedPositions: List<TrainLayoutAdvisedPosition>?
) : Parcelable {

    /** Copies this layout, keeping the current value of every field that is not given. */
    @JvmOverloads
    fun copyGenerated(
        nbCars: Int? = this.nbCars,
        nbDoorsByCar: Int? = this.nbDoorsByCar,
        connections: List<TrainLayoutConnection>? = this.connections,
        exits: List<TrainLayoutExit>? = this.exits,
        advisedPositions: List<TrainLayoutAdvisedPosition>? = this.advisedPositions
    ): TrainLayout =
        TrainLayout(
            nbCars = nbCars,
            nbDoorsByCar = nbDoorsByCar,
            connections = connections,
            exits = exits,
            advisedPositions = advisedPositions
        )

    companion object {
        // Every field defaults to null, so a bare call gives an empty layout and a test passes
        // only the fields it checks.
        fun defaultTestsConstructor(
            nbCars: Int? = null,
            nbDoorsByCar: Int? = null,
            connections: List<TrainLayoutConnection>? = null,
            exits: List<TrainLayoutExit>? = null,
            advisedPositions: List<TrainLayoutAdvisedPosition>? = null
        ): TrainLayout =
            TrainLayout(
                nbCars = nbCars,
                nbDoorsByCar = nbDoorsByCar,
                connections = connections,
                exits = exits,
                advisedPositions = advisedPositions
            )
    }
}
