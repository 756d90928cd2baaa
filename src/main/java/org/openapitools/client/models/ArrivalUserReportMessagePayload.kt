package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ArrivalUserReportMessagePayload(
    @Json(name = "payload") val payload: UserReportPayload?
) : Parcelable {
    /**
     * Java overloads let callers omit the argument and keep the current payload.
     */
    @JvmOverloads
    fun copyGenerated(
        payload: UserReportPayload? = this.payload
    ): ArrivalUserReportMessagePayload =
        ArrivalUserReportMessagePayload(payload)

    companion object {
        // Null payload unless one is passed.
        fun defaultTestsConstructor(
            payload: UserReportPayload? = null
        ): ArrivalUserReportMessagePayload =
            ArrivalUserReportMessagePayload(payload)
    }
}
