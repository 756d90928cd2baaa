package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StationTrainBoardsMessagePayload (

    @Json(name = "payload")
    val payload: StationTrainBoardsPayload?

): Parcelable {

    /* Copies the object, keeping the payload if none is passed. */
    @JvmOverloads
    fun copyGenerated(
        payload: StationTrainBoardsPayload? = this.payload
    ): StationTrainBoardsMessagePayload = StationTrainBoardsMessagePayload(payload)

    /**
     * Unlike copyGenerated, the default here is null rather than the current payload, so calling
     * it with no argument yields an empty wrapper.
     */
    companion object {
        /* Builds an object with an empty payload unless one is passed. */
        fun defaultTestsConstructor(
            payload: StationTrainBoardsPayload? = null
        ): StationTrainBoardsMessagePayload = StationTrainBoardsMessagePayload(payload)
    }
}
