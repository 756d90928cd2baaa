package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Wraps one optional payload, the same type the message class carries; a null payload is allowed.
 */
@Parcelize
data class SuggestedStationTrainBoardsMessagePayload (

    @Json(name = "payload")
    val payload: SuggestedStationTrainBoardsPayload?

) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
            payload: SuggestedStationTrainBoardsPayload? = this.payload
    ): SuggestedStationTrainBoardsMessagePayload {
        return SuggestedStationTrainBoardsMessagePayload(
            payload = payload
        )
    }

companion object {
/**
 * The only default is null, so a bare call yields an empty wrapper.
 */
fun defaultTestsConstructor(
            payload: SuggestedStationTrainBoardsPayload? = null
    ): SuggestedStationTrainBoardsMessagePayload {
        return SuggestedStationTrainBoardsMessagePayload(
            payload = payload
        )
    }
}
}
