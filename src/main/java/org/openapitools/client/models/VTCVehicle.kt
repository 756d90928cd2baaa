package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so a payload without a key still parses and leaves that property null.
 * Parcelize writes the same three fields to a Parcel.
 */
@Parcelize
data class VTCVehicle (

    @Json(name = "description")
    val description: kotlin.String?,

    @Json(name = "licensePlate")
    val licensePlate: kotlin.String?,

    @Json(name = "position")
    val position: GpsLocation?

) : Parcelable {

    /**
    * Create a [VTCVehicle]
    */
    @JvmOverloads
    fun copyGenerated(
        description: kotlin.String? = this.description,
        licensePlate: kotlin.String? = this.licensePlate,
        position: GpsLocation? = this.position
    ) =
        VTCVehicle(
            description = description,
            licensePlate = licensePlate,
            position = position
        )

    companion object {
        // All arguments default to null, so a call with no arguments gives a vehicle with no data
        // set.
        fun defaultTestsConstructor(
            description: kotlin.String? = null,
            licensePlate: kotlin.String? = null,
            position: GpsLocation? = null
        ) =
            VTCVehicle(
                description = description,
                licensePlate = licensePlate,
                position = position
            )
    }
}
