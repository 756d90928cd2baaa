package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

@Parcelize
public data class Availability(
    @Json(name = "bikeStands")
    val bikeStands: Int?,
    @Json(name = "availableBikeStands")
    val availableBikeStands: Int?,
    @Json(name = "availableBikes")
    val availableBikes: Int?
) : Parcelable {
    /**
     * Java callers get overloads that drop trailing arguments, from availableBikes backward.
     */
    @JvmOverloads
    public fun copyGenerated(bikeStands: Int? = this.bikeStands, availableBikeStands: Int? = this.availableBikeStands, availableBikes: Int? = this.availableBikes): org.openapitools.client.models.Availability = Availability(bikeStands, availableBikeStands, availableBikes)

    public companion object {
        // Every field is nullable, so calling this with no arguments yields an instance whose
        // counts are all null.
        public fun defaultTestsConstructor(bikeStands: Int? = null, availableBikeStands: Int? = null, availableBikes: Int? = null): org.openapitools.client.models.Availability = Availability(bikeStands, availableBikeStands, availableBikes)
    }
}
