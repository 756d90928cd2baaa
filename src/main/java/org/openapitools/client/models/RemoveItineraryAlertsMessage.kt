package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveItineraryAlertsMessage(
    @Json(name = "uid")
    override val uid: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "payload")
    val payload: RemoveItineraryAlertsPayload?
) : OutgoingMessage(uid) {
    /**
     * Java callers get overloads that take leading arguments only, so copyGenerated("u2") changes
     * uid and keeps type and payload.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type,
        payload: RemoveItineraryAlertsPayload? = this.payload
    ): RemoveItineraryAlertsMessage {
        return RemoveItineraryAlertsMessage(
            uid,
            type,
            payload
        )
    }

    companion object {
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null,
            payload: RemoveItineraryAlertsPayload? = null
        ): RemoveItineraryAlertsMessage {
            return RemoveItineraryAlertsMessage(
                uid,
                type,
                payload
            )
        }
    }
}
