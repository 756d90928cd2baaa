package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
public data class TrainPTAArrivalMessagePayload (

    @Json(name = "payload")
    val payload: TrainPTAArrivalPayload?

) : Parcelable {

    /**
     * Defaults to the current payload, so a call with no arguments returns an equal copy.
     */
    @JvmOverloads
    fun copyGenerated(
        payload: TrainPTAArrivalPayload? = this.payload
    ): TrainPTAArrivalMessagePayload = TrainPTAArrivalMessagePayload(payload)

    companion object {
        fun defaultTestsConstructor(
            payload: TrainPTAArrivalPayload? = null
        ): TrainPTAArrivalMessagePayload = TrainPTAArrivalMessagePayload(payload)
    }
}
