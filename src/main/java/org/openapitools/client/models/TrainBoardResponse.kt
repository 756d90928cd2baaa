package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize


/**
 * Both lists are nullable, so a null list and an empty list stay distinct after parsing.
 */
@Parcelize
data class TrainBoardResponse (

    @Json(name = "departures")
    val departures: List<TrainBoardTrain>?,

    @Json(name = "arrivals")
    val arrivals: List<TrainBoardTrain>?

) : Parcelable
{

    // JvmOverloads gives Java callers overloads that drop trailing arguments. Any list left out
    // keeps this instance's value, and a null passed in stays null.
    @JvmOverloads
    fun copyGenerated(departures: List<TrainBoardTrain>? = this.departures, arrivals: List<TrainBoardTrain>? = this.arrivals): TrainBoardResponse {
        return TrainBoardResponse(departures = departures, arrivals = arrivals)
    }

    companion object {
        // Builds an instance with every field left empty unless given, for tests
        fun defaultTestsConstructor(departures: List<TrainBoardTrain>? = null, arrivals: List<TrainBoardTrain>? = null): TrainBoardResponse {
            return TrainBoardResponse(departures = departures, arrivals = arrivals)
        }
    }
}
