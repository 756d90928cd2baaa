package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize

data class LineStopsResponse(

    @Json(name = "stops")
    val stops: List<LineStop>?

) : Parcelable 

{

    /**
    * Create an instance replacing any of the properties of the current instance
    *
    * @param stops (optional, default to this.`stops`)
    * @return LineStopsResponse
    */
    @JvmOverloads
    fun copyGenerated(stops: List<LineStop>? = this.stops) =
        LineStopsResponse(
            stops = stops
        )
    

    companion object {
    
    
        // Defaults stops to null, so a test instance stands for a response with no stops field,
        // which differs from an empty list.
        fun defaultTestsConstructor(stops: List<LineStop>? = null
        ) = LineStopsResponse(
            stops
        )
    }
    
}
