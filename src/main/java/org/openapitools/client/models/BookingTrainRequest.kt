package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookingTrainRequest(
        @Json(name = "tokenId")
        val tokenId: kotlin.String,

        @Json(name = "trainNumber")
        val trainNumber: kotlin.String
) : Parcelable {

    // Copy where every omitted argument keeps the current value
    @JvmOverloads
    fun copyGenerated(
            tokenId: kotlin.String = this.tokenId,
            trainNumber: kotlin.String = this.trainNumber
    ): BookingTrainRequest = BookingTrainRequest(tokenId, trainNumber)

    companion object {
        // Fields are non-null, so the defaults are placeholder strings equal to each field name. A
        // call with no arguments still builds a valid request.
        fun defaultTestsConstructor(
                tokenId: kotlin.String = "tokenId",
                trainNumber: kotlin.String = "trainNumber"
        ): BookingTrainRequest = BookingTrainRequest(tokenId, trainNumber)
    }
}
