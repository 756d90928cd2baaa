package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransilienCrisisInformationMessagePayload (

    @Json(name = "payload")
    val payload: TransilienCrisisInformationPayload?

) : Parcelable {

    /**
     * Returns a new wrapper; leaving out the argument keeps the current payload.
     */
    @JvmOverloads
    fun copyGenerated(
        payload: TransilienCrisisInformationPayload? = this.payload
    ): TransilienCrisisInformationMessagePayload =
        TransilienCrisisInformationMessagePayload(payload)

    companion object {
        // Builds a wrapper whose payload is null unless one is given.
        fun defaultTestsConstructor(
            payload: TransilienCrisisInformationPayload? = null
        ): TransilienCrisisInformationMessagePayload =
            TransilienCrisisInformationMessagePayload(payload)
    }
}
