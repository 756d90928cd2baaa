package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Both fields are nullable, so a message without "type" or "payload" still builds and callers must
 * null-check.
 */
@Parcelize
data class RemoveItineraryMessagePayload (

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: RemoveItineraryPayload?

): Parcelable {

    /**
     * Returns copy of [RemoveItineraryMessagePayload], replacing only the given parameters
     */
    @JvmOverloads
    fun copyGenerated(type: String? = this.type, payload: RemoveItineraryPayload? = this.payload): RemoveItineraryMessagePayload =
        RemoveItineraryMessagePayload(type, payload)

    companion object {
        // Defaults every field to null, giving the emptiest valid instance.
        fun defaultTestsConstructor(type: String? = null, payload: RemoveItineraryPayload? = null): RemoveItineraryMessagePayload =
            RemoveItineraryMessagePayload(type, payload)
    }
}
