package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid is both this class's property and the value passed to OutgoingMessage, so each copy hands
 * its new uid to both.
 */
@Parcelize
data class RemoveItineraryMessage(
    @Json(name = "uid")
    override val uid: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "payload")
    val payload: RemoveItineraryPayload?
) : OutgoingMessage(uid) {
    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type,
        payload: RemoveItineraryPayload? = this.payload
    ): RemoveItineraryMessage {
        return RemoveItineraryMessage(
            uid,
            type,
            payload
        )
    }

    companion object {
        /**
         * All defaults are null, so a default instance carries no RemoveItineraryPayload.
         */
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null,
            payload: RemoveItineraryPayload? = null
        ): RemoveItineraryMessage {
            return RemoveItineraryMessage(
                uid,
                type,
                payload
            )
        }
    }
}
