package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * A null list and an empty list are different states, and callers must handle both.
 */
@Parcelize data class FavoritePlacesResponsePayload (
    @Json(name = "favoritePlaces")
    val favoritePlaces: kotlin.collections.List<FavoritePlace>?
) : Parcelable 
{
    /** Copies this payload; omitted arguments keep the current values. */
    @JvmOverloads
    fun copyGenerated(
        favoritePlaces: kotlin.collections.List<FavoritePlace>? = this.favoritePlaces
    ): FavoritePlacesResponsePayload = FavoritePlacesResponsePayload(favoritePlaces)

    companion object {
        // The list defaults to null, so tests get the absent-list case unless they pass one.
        fun defaultTestsConstructor(
            favoritePlaces: kotlin.collections.List<FavoritePlace>? = null
        ): FavoritePlacesResponsePayload = FavoritePlacesResponsePayload(favoritePlaces)
    }
}
