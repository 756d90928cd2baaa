package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * response and error are both nullable. Nothing here requires exactly one of them to be set.
 */
@Parcelize
data class ItinerariesBulkSearchResponseItem (
    @Json(name = "id") val id: String,
    @Json(name = "response") val response: ItinerariesSearchResponse?,
    @Json(name = "error") val error: Error?
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
        id: String = this.id,
        response: ItinerariesSearchResponse? = this.response,
        error: Error? = this.error
    ) = ItinerariesBulkSearchResponseItem(
        id,
        response,
        error
    )

    companion object {
        // Builds an item with the literal id "id" and neither a response nor an error.
        fun defaultTestsConstructor(
            id: String = "id",
            response: ItinerariesSearchResponse? = null,
            error: Error? = null
        ) = ItinerariesBulkSearchResponseItem(
            id,
            response,
            error
        )
    }
}
