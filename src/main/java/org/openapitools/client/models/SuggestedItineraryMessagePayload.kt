package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Wraps one payload under the JSON key "payload", so its JSON sits one level deeper than a bare
 * SuggestedItineraryPayload.
 */
@Parcelize
data class SuggestedItineraryMessagePayload (
    @Json(name = "payload")
        val payload: SuggestedItineraryPayload?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        payload: SuggestedItineraryPayload? = this.payload
    ): SuggestedItineraryMessagePayload = SuggestedItineraryMessagePayload(payload)

    companion object {
        // Builds an instance where every omitted argument is null.
        fun defaultTestsConstructor(
            payload: SuggestedItineraryPayload? = null
        ): SuggestedItineraryMessagePayload = SuggestedItineraryMessagePayload(payload)
    }
}
