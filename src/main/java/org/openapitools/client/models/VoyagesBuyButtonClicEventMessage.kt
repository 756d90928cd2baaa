package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VoyagesBuyButtonClicEventMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: Itinerary?

) : OutgoingMessage(uid = uid) {

    /**
     * JvmOverloads lets Java callers omit trailing arguments; omitted ones keep this instance's
     * values, so a bare call returns an equal copy.
     */
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: kotlin.String? = this.type, payload: Itinerary? = this.payload) : VoyagesBuyButtonClicEventMessage =
        VoyagesBuyButtonClicEventMessage(
            uid = uid,
            type = type,
            payload = payload
        )

    companion object {
        // Omitted fields are null, not copied from any instance.
        fun defaultTestsConstructor(uid: kotlin.String? = null, type: kotlin.String? = null, payload: Itinerary? = null) : VoyagesBuyButtonClicEventMessage =
            VoyagesBuyButtonClicEventMessage(
                uid = uid,
                type = type,
                payload = payload
            )
    }

}
