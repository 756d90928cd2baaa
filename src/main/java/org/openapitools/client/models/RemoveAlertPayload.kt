package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize


@Parcelize

public data class RemoveAlertPayload (

    @Json(name = "journeyAlertId")
    val journeyAlertId: kotlin.String?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        journeyAlertId: kotlin.String? = this.journeyAlertId
    ): RemoveAlertPayload = RemoveAlertPayload(journeyAlertId)

    companion object {
        /** Builds an instance with default values for tests. */
        fun defaultTestsConstructor(
            journeyAlertId: kotlin.String? = null
        ): RemoveAlertPayload = RemoveAlertPayload(journeyAlertId)
    }
}
