package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor, so every property type
 * here, including Seat and ServiceClass, must itself be parcelable.
 */
@Parcelize
data class Compartment (

    @Json(name = "number")
    val number: kotlin.String,

    @Json(name = "seats")
    val seats: kotlin.collections.List<Seat>,

    @Json(name = "serviceClass")
    val serviceClass: ServiceClass,

) : Parcelable
{

    /** Copies this instance, keeping the current value of every omitted argument. */
    @JvmOverloads
    fun copyGenerated(
        number: kotlin.String = this.number,
        seats: kotlin.collections.List<Seat> = this.seats,
        serviceClass: ServiceClass = this.serviceClass
    ): Compartment = Compartment(number, seats, serviceClass)

    // Test defaults use an empty seat list and a nested default ServiceClass, so no Seat instances
    // are needed.
    companion object {
        /** Builds an instance with placeholder values for tests. */
        fun defaultTestsConstructor(
            number: kotlin.String = "number",
            seats: kotlin.collections.List<Seat> = emptyList(),
            serviceClass: ServiceClass = ServiceClass.defaultTestsConstructor()
        ): Compartment = Compartment(number, seats, serviceClass)
    }
}
