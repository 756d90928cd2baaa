package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * A null journeySuggestions and an empty list are distinct values, and equals treats them as
 * different.
 */
@Parcelize
data class SuggestedItineraryPayload (
    @Json(name = "journeySuggestions")
        val journeySuggestions: kotlin.collections.List<JourneySuggestion>?

) : Parcelable {

    /**
     * Called with no argument, it returns a new instance equal to this one.
     */
    @JvmOverloads
    fun copyGenerated(
        journeySuggestions: kotlin.collections.List<JourneySuggestion>? = this.journeySuggestions
    ): SuggestedItineraryPayload = SuggestedItineraryPayload(journeySuggestions)

    companion object {
        // Builds an instance where every omitted argument is null.
        fun defaultTestsConstructor(
            journeySuggestions: kotlin.collections.List<JourneySuggestion>? = null
        ): SuggestedItineraryPayload = SuggestedItineraryPayload(journeySuggestions)
    }
}
