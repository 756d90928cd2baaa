package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * The Json names fix the wire keys "uid", "type" and "payload"; renaming a property leaves them
 * unchanged.
 */
@Parcelize
data class SavedItineraryViewEventMessage (

    @Json(name = "uid")

    override val uid: kotlin.String?,

    @Json(name = "type")
        val type: kotlin.String?,

    @Json(name = "payload")
        val payload: SavedItineraryViewEventPayload?

) : OutgoingMessage(uid)  {

    /**
     * Omitted arguments keep current values; Java may drop only trailing ones, so setting type
     * there also needs uid.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: SavedItineraryViewEventPayload? = this.payload
    ): SavedItineraryViewEventMessage = SavedItineraryViewEventMessage(uid, type, payload)

    companion object {
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: SavedItineraryViewEventPayload? = null
        ): SavedItineraryViewEventMessage = SavedItineraryViewEventMessage(uid, type, payload)
    }

}
