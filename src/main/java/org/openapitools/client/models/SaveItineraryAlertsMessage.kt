package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid overrides the OutgoingMessage property and is also passed to its constructor; type and
 * payload belong only to this class.
 */
@Parcelize
data class SaveItineraryAlertsMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: ItineraryAlerts?

): OutgoingMessage(uid), Parcelable {

    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type,
        payload: ItineraryAlerts? = this.payload
    ): SaveItineraryAlertsMessage = SaveItineraryAlertsMessage(uid, type, payload)

    companion object {
        // Every field defaults to null, so a bare call builds a message with no uid, type or
        // payload.
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null,
            payload: ItineraryAlerts? = null
        ): SaveItineraryAlertsMessage = SaveItineraryAlertsMessage(uid, type, payload)
    }
}
