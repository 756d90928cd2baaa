package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid overrides the base property and is also passed to the OutgoingMessage constructor.
 */
@Parcelize

data class UpdateItineraryAlertsMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: UpdateItineraryAlerts?
    ) : OutgoingMessage(uid) {

    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: kotlin.String? = this.type, payload: UpdateItineraryAlerts? = this.payload) = UpdateItineraryAlertsMessage(uid, type, payload)

    companion object {
        // Every field defaults to null, so tests set only the fields they check.
        fun defaultTestsConstructor(uid: kotlin.String? = null, type: kotlin.String? = null, payload: UpdateItineraryAlerts? = null) = UpdateItineraryAlertsMessage(uid, type, payload)
    }
}
