package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Holds the same type and payload as SaveItineraryAlertsMessage, but carries no uid and does not
 * extend OutgoingMessage.
 */
@Parcelize
data class SaveItineraryAlertsMessagePayload (

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: ItineraryAlerts?

): Parcelable {

    /**
     * Omitted arguments keep this instance's values.
     */
    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: ItineraryAlerts? = this.payload
    ): SaveItineraryAlertsMessagePayload = SaveItineraryAlertsMessagePayload(type, payload)

    companion object {
        fun defaultTestsConstructor(
            type: String? = null,
            payload: ItineraryAlerts? = null
        ): SaveItineraryAlertsMessagePayload = SaveItineraryAlertsMessagePayload(type, payload)
    }
}
