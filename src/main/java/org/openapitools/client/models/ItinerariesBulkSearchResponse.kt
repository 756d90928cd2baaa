package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * responses is non-null, so Moshi rejects a payload that lacks it.
 */
@Parcelize
data class ItinerariesBulkSearchResponse (
    @Json(name = "responses") val responses: List<ItinerariesBulkSearchResponseItem>
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
        responses: List<ItinerariesBulkSearchResponseItem> = this.responses
    ) = ItinerariesBulkSearchResponse(
        responses
    )

    companion object {
        // Defaults to an empty list, meaning a bulk search with no results.
        fun defaultTestsConstructor(
            responses: List<ItinerariesBulkSearchResponseItem> = listOf()
        ) = ItinerariesBulkSearchResponse(
            responses
        )
    }
}
