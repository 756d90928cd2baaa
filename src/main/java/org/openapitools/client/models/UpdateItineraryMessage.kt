package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Same shape as UpdateItineraryAlertsMessage except the payload is a UserItinerary. uid is also
 * passed to OutgoingMessage.
 */
@Parcelize

data class UpdateItineraryMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: UserItinerary?
    ) : OutgoingMessage(uid) {

    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: kotlin.String? = this.type, payload: UserItinerary? = this.payload) = UpdateItineraryMessage(uid, type, payload)

    companion object {
        // Every field defaults to null, so a message with no uid, type or payload can be built.
        fun defaultTestsConstructor(uid: kotlin.String? = null, type: kotlin.String? = null, payload: UserItinerary? = null) = UpdateItineraryMessage(uid, type, payload)
    }
}
