package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StationNextDeparturesResponse (

    @Json(name = "stopId")
    val stopId: kotlin.String,

    @Json(name = "nextDepartures")
    val nextDepartures: kotlin.collections.List<StationNextDeparture>?

) : Parcelable 
{
    // Any argument left out keeps this instance's value. The list is passed on by reference, not
    // copied.
    @JvmOverloads
    fun copyGenerated(stopId: kotlin.String = this.stopId, nextDepartures: kotlin.collections.List<StationNextDeparture>? = this.nextDepartures) = StationNextDeparturesResponse(stopId, nextDepartures)

    companion object {
        // nextDepartures defaults to null, not to an empty list.
        fun defaultTestsConstructor(stopId: kotlin.String = "stopId", nextDepartures: kotlin.collections.List<StationNextDeparture>? = null) = StationNextDeparturesResponse(stopId, nextDepartures)
    }
}
