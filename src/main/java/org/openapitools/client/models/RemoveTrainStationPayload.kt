package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The id of the train station that will be deleted
 */

@Parcelize
data class RemoveTrainStationPayload (

    @Json(name = "trainStationId")
    val trainStationId: kotlin.String
) : Parcelable {

    /**
     * Omitted arguments keep this instance's value.
     */
    @JvmOverloads
    fun copyGenerated(
        trainStationId: kotlin.String = this.trainStationId
    ): RemoveTrainStationPayload = RemoveTrainStationPayload(trainStationId)

    companion object {
        // Defaults to a literal placeholder because the id cannot be null.
        fun defaultTestsConstructor(
            trainStationId: kotlin.String = "trainStationId"
        ): RemoveTrainStationPayload = RemoveTrainStationPayload(trainStationId)
    }
}
