package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The only mapped JSON key is "payload", which wraps the same CrisisInformationPayload type that
 * CrisisInformationMessage holds directly.
 */
@kotlinx.android.parcel.Parcelize
data class CrisisInformationMessagePayload(

    @Json(name = "payload")
    val payload: CrisisInformationPayload?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        payload: CrisisInformationPayload? = this.payload
    ) = CrisisInformationMessagePayload(
        payload = payload
    )

    companion object {
        fun defaultTestsConstructor(
            payload: CrisisInformationPayload? = null
        ) = CrisisInformationMessagePayload(
            payload = payload
        )
    }
}
