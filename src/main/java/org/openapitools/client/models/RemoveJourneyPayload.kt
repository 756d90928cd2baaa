package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * journeyId is non-nullable, so no instance lacks an id, unlike the nullable wrappers holding it.
 */
@Parcelize
data class RemoveJourneyPayload (

    @Json(name = "journeyId")
    val journeyId: kotlin.String

): Parcelable {

    /**
     * Returns copy of [RemoveJourneyPayload], replacing only the given parameters
     */
    @JvmOverloads
    fun copyGenerated(journeyId: String = this.journeyId): RemoveJourneyPayload =
        RemoveJourneyPayload(journeyId)

    companion object {
        // Default is the literal "journeyId".
        fun defaultTestsConstructor(journeyId: String = "journeyId"): RemoveJourneyPayload =
            RemoveJourneyPayload(journeyId)
    }
}
