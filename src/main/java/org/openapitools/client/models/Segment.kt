package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Segment(

    @Json(name = "origin")
    val origin: Location,

    @Json(name = "destination")
    val destination: Location,

    @Json(name = "trains")
    val trains: List<TrainAlert>?,

    @Json(name = "direct")
    val direct: Boolean
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(origin: Location = this.origin, destination: Location = this.destination, trains: List<TrainAlert>? = this.trains, direct: Boolean = this.direct) = Segment(origin, destination, trains, direct)

    companion object {
        // Origin and destination both take the same Location test default, and trains defaults to
        // null rather than an empty list, so readers of trains must handle null.
        fun defaultTestsConstructor(origin: Location = Location.defaultTestsConstructor(), destination: Location = Location.defaultTestsConstructor(), trains: List<TrainAlert>? = null, direct: Boolean = false) = Segment(origin, destination, trains, direct)
    }
}
