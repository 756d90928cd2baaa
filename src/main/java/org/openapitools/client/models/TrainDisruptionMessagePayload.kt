package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize

data class TrainDisruptionMessagePayload (

    @Json(name = "payload")
    val payload: TrainDisruptionPayload?
) : Parcelable
{

    // With no argument, this returns an equal but separate instance holding the same payload
    // reference.
    @JvmOverloads
    fun copyGenerated(
        payload: TrainDisruptionPayload? = this.payload
    ): TrainDisruptionMessagePayload = TrainDisruptionMessagePayload(payload)

    companion object {
        // Omitting payload gives an instance whose payload is null.
        fun defaultTestsConstructor(
            payload: TrainDisruptionPayload? = null
        ): TrainDisruptionMessagePayload = TrainDisruptionMessagePayload(payload)
    }
}
