package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Send this event when an itinerary result is displayed.
 *
 */

@Parcelize
data class ItinerarySearchResultViewEventMessage (
        /* unique id to identify a message */
        @Json(name = "uid")
        override val uid: String?,

        @Json(name = "type")
        val type: String?,

        @Json(name = "payload")
        val payload: Itinerary?
): OutgoingMessage(uid = uid), Parcelable {
    /**
     * Creates a copy of this ItinerarySearchResultViewEventMessage
     *
     * @return ItinerarySearchResultViewEventMessage
     */
    @JvmOverloads
    @Suppress("UNUSED")
    fun copyGenerated(uid: String? = this.uid, type: String? = this.type, payload: Itinerary? = this.payload) = ItinerarySearchResultViewEventMessage(uid, type, payload)

    companion object {
        /**
         * Builds an ItinerarySearchResultViewEventMessage with every field defaulting to null.
         */
        @Suppress("UNUSED")
        fun defaultTestsConstructor(uid: String? = null, type: String? = null, payload: Itinerary? = null) =
            ItinerarySearchResultViewEventMessage(uid, type, payload)
    }
}
