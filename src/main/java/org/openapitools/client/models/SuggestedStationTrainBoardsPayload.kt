package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class SuggestedStationTrainBoardsPayload (

    @Json(name = "trainStations")
    val trainStations: kotlin.collections.List<UserTrainStation>?

):Parcelable {

    /**
     * Java callers may omit trailing arguments; omitted ones keep this instance's value.
     */
    @JvmOverloads
    fun copyGenerated(
        trainStations: kotlin.collections.List<UserTrainStation>? = this.trainStations
    ): SuggestedStationTrainBoardsPayload = SuggestedStationTrainBoardsPayload(trainStations)

    companion object {
        // trainStations defaults to null, not an empty list.
        fun defaultTestsConstructor(
            trainStations: kotlin.collections.List<UserTrainStation>? = null
        ): SuggestedStationTrainBoardsPayload = SuggestedStationTrainBoardsPayload(trainStations)
    }
}
