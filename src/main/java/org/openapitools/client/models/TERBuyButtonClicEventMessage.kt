package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * 
 * @param uid L'uid du message.
 * @param type L'event demandé
 */
@Parcelize
data class TERBuyButtonClicEventMessage (

    /* L'uid du message. */
    @Json(name = "uid")
    override val uid: kotlin.String?,

    /* L'event demandé */
    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: Itinerary?

): OutgoingMessage (uid) {

    /**
     * A copy passes uid again to the OutgoingMessage constructor, so the base class and this
     * message agree.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: Itinerary? = this.payload
    ): TERBuyButtonClicEventMessage = TERBuyButtonClicEventMessage(uid, type, payload)

    companion object {
        // All fields default to null, so a test message carries no itinerary.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: Itinerary? = null
        ): TERBuyButtonClicEventMessage = TERBuyButtonClicEventMessage(uid, type, payload)
    }
}
