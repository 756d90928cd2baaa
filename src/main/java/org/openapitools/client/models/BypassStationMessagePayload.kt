package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BypassStationMessagePayload (

    @Json(name = "payload")
    val payload: BypassStationPayload?

) : Parcelable {

    // Copy that keeps the current payload when none is passed.
    @JvmOverloads
    fun copyGenerated(
        payload: BypassStationPayload? = this.payload
    ): BypassStationMessagePayload = BypassStationMessagePayload(payload)

    companion object {
        // Called with no argument, this builds an instance whose payload is null, so a test passes
        // payload only when it needs one.
        fun defaultTestsConstructor(
            payload: BypassStationPayload? = null
        ): BypassStationMessagePayload = BypassStationMessagePayload(payload)
    }
}
