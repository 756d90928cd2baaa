package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * itineraryId is non-nullable, so every instance carries an id; Parcelize writes only this
 * constructor property.
 */
@Parcelize
data class RemoveItineraryPayload (

    @Json(name = "itineraryId")
    val itineraryId: kotlin.String

): Parcelable {

    /**
     * Returns copy of [RemoveItineraryPayload], replacing only the given parameters
     */
    @JvmOverloads
    fun copyGenerated(itineraryId: String = this.itineraryId): RemoveItineraryPayload =
        RemoveItineraryPayload(itineraryId)

    companion object {
        // Default is the literal "itineraryId".
        fun defaultTestsConstructor(itineraryId: String = "itineraryId"): RemoveItineraryPayload =
            RemoveItineraryPayload(itineraryId)
    }
}
