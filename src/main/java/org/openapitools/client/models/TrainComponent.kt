package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * coaches and passengersCapacity are nullable, so an absent count is null, not zero; check for
 * null before doing arithmetic with them.
 */
@Parcelize
data class TrainComponent (

    @Json(name = "affectationNumber")
    val affectationNumber: kotlin.String?,

    @Json(name = "commercialName")
    val commercialName: kotlin.String?,

    @Json(name = "coaches")
    val coaches: kotlin.Int?,

    @Json(name = "passengersCapacity")
    val passengersCapacity: kotlin.Int?,

    @Json(name = "livery")
    val livery: kotlin.String?,

    @Json(name = "trainComponentType")
    val trainComponentType: TrainComponentType?

) : Parcelable {

    // Omitted arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(
        affectationNumber: kotlin.String? = this.affectationNumber,
        commercialName: kotlin.String? = this.commercialName,
        coaches: kotlin.Int? = this.coaches,
        passengersCapacity: kotlin.Int? = this.passengersCapacity,
        livery: kotlin.String? = this.livery,
        trainComponentType: TrainComponentType? = this.trainComponentType
    ): TrainComponent = TrainComponent(affectationNumber, commercialName, coaches, passengersCapacity, livery,
        trainComponentType)

    companion object {
        // Builds an instance with every omitted field null, including trainComponentType, rather
        // than defaulting to one of its entries.
        fun defaultTestsConstructor(
            affectationNumber: kotlin.String? = null,
            commercialName: kotlin.String? = null,
            coaches: kotlin.Int? = null,
            passengersCapacity: kotlin.Int? = null,
            livery: kotlin.String? = null,
            trainComponentType: TrainComponentType? = null
        ): TrainComponent = TrainComponent(affectationNumber, commercialName, coaches, passengersCapacity, livery,
            trainComponentType)
    }
}
