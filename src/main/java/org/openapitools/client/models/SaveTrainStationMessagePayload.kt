package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Holds the same type and payload as SaveTrainStationMessage but no uid, so it implements
 * Parcelable directly.
 */
@Parcelize
data class SaveTrainStationMessagePayload (

    @Json(name = "type")
        val type: kotlin.String?,

    @Json(name = "payload")
        val payload: Location?

) : Parcelable  {

    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: Location? = this.payload
    ): SaveTrainStationMessagePayload = SaveTrainStationMessagePayload(type, payload)

    companion object {
        // Every field defaults to null; no value is validated.
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: Location? = null
        ): SaveTrainStationMessagePayload = SaveTrainStationMessagePayload(type, payload)
    }

}
