package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GlTrainBoard (

    @Json(name = "departures")
    val departures: TrainBoard?,

    @Json(name = "arrivals")
    val arrivals: TrainBoard?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(departures: TrainBoard? = this.departures, arrivals: TrainBoard? = this.arrivals): GlTrainBoard =
        GlTrainBoard(departures, arrivals)

    companion object {
        // Both boards default to null, so a test can build a holder with only departures, only
        // arrivals, or neither.
        fun defaultTestsConstructor(departures: TrainBoard? = null, arrivals: TrainBoard? = null): GlTrainBoard =
            GlTrainBoard(departures, arrivals)
    }
}
