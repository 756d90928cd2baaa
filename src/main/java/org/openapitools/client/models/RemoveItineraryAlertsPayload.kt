package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveItineraryAlertsPayload(
    @Json(name = "alertId")
    val alertId: String
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
        alertId: String = this.alertId
    ): RemoveItineraryAlertsPayload {
        return RemoveItineraryAlertsPayload(
            alertId
        )
    }

    companion object {
        /**
         * Unlike the other models, this default is a fixed text, because alertId cannot be null.
         */
        fun defaultTestsConstructor(
            alertId: String = "alertId"
        ): RemoveItineraryAlertsPayload {
            return RemoveItineraryAlertsPayload(
                alertId
            )
        }
    }
}
