package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveItineraryAlertsMessagePayload(
    @Json(name = "type")
    val type: String?,
    @Json(name = "payload")
    val payload: RemoveItineraryAlertsPayload?
) : Parcelable {
    /**
     * Same result as copy(), but Java can fix leading arguments only, so copyGenerated(null)
     * clears type and keeps payload.
     */
    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: RemoveItineraryAlertsPayload? = this.payload
    ): RemoveItineraryAlertsMessagePayload {
        return RemoveItineraryAlertsMessagePayload(
            type,
            payload
        )
    }

    companion object {
        /**
         * Every field defaults to null, so tests set only the fields they check.
         */
        fun defaultTestsConstructor(
            type: String? = null,
            payload: RemoveItineraryAlertsPayload? = null
        ): RemoveItineraryAlertsMessagePayload {
            return RemoveItineraryAlertsMessagePayload(
                type,
                payload
            )
        }
    }
}
