package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Same fields as RemoveJourneyMessage minus uid; both are nullable, so absent "type" or "payload"
 * yields null.
 */
@Parcelize
data class RemoveJourneyMessagePayload (

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: RemoveJourneyPayload?

): Parcelable {

    /**
     * Returns copy of [RemoveJourneyMessagePayload], replacing only the given parameters
     */
    @JvmOverloads
    fun copyGenerated(type: String? = this.type, payload: RemoveJourneyPayload? = this.payload): RemoveJourneyMessagePayload =
        RemoveJourneyMessagePayload(type, payload)

    companion object {
        // Defaults both fields to null, the emptiest valid instance.
        fun defaultTestsConstructor(type: String? = null, payload: RemoveJourneyPayload? = null): RemoveJourneyMessagePayload =
            RemoveJourneyMessagePayload(type, payload)
    }
}
