package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * This is the type and payload pair of UpdateItineraryAlertsMessage, but with no uid and a plain
 * Parcelable base.
 */
@Parcelize

data class UpdateItineraryAlertsMessagePayload (

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: UpdateItineraryAlerts?
    ) : Parcelable {

    @JvmOverloads
    fun copyGenerated(type: kotlin.String? = this.type, payload: UpdateItineraryAlerts? = this.payload) = UpdateItineraryAlertsMessagePayload(type, payload)

    companion object {
        // All fields default to null. Nothing here rejects a null type or payload.
        fun defaultTestsConstructor(type: kotlin.String? = null, payload: UpdateItineraryAlerts? = null) = UpdateItineraryAlertsMessagePayload(type, payload)
    }
}
