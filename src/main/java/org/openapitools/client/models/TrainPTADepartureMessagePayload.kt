package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrainPTADepartureMessagePayload (

    @Json(name = "payload")
    val payload: TrainPTADeparturePayload?

): android.os.Parcelable
{
    /**
    *   Returns a copy of this payload; an omitted argument keeps the current value
    */
    @JvmOverloads
    fun copyGenerated(
        payload: TrainPTADeparturePayload? = this.payload
    ): TrainPTADepartureMessagePayload = TrainPTADepartureMessagePayload(payload)

    // With no argument, payload is null.
    companion object {
        /**
        *   Creates a payload where an omitted argument is null
        */
        fun defaultTestsConstructor(
            payload: TrainPTADeparturePayload? = null
        ): TrainPTADepartureMessagePayload = TrainPTADepartureMessagePayload(payload)
    }
}
