package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes compartments element by element, so Compartment must be a type Parcelize can
 * write. When copyGenerated is called without compartments, the copy holds the same list reference
 * as the original.
 */
@Parcelize
data class Coach (
    @Json(name = "number")
    val number: String,
    @Json(name = "serviceClass")
    val serviceClass: String,
    @Json(name = "bookableCoach")
    val bookableCoach: Boolean,
    @Json(name = "compartments")
    val compartments: List<Compartment>
) : Parcelable {
    /**
     * Returns a copy with the given fields replaced; omitted fields keep their current values.
     */
    @JvmOverloads
    fun copyGenerated(
        number: String = this.number,
        serviceClass: String = this.serviceClass,
        bookableCoach: Boolean = this.bookableCoach,
        compartments: List<Compartment> = this.compartments
    ): Coach = Coach(
        number, serviceClass, bookableCoach, compartments
    )

    /**
     * Generated factory constructor
     */
    companion object {
        // default test case
        fun defaultTestsConstructor(
            number: String = "number",
            serviceClass: String = "serviceClass",
            bookableCoach: Boolean = false,
            compartments: List<Compartment> = emptyList()
        ): Coach = Coach(
            number, serviceClass, bookableCoach, compartments
        )
    }
}
