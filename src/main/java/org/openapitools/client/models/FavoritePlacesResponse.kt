package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * favoritePlaces is nullable, so null stays distinct from an empty list.
 */
@Parcelize
data class FavoritePlacesResponse (
    @Json(name = "favoritePlaces")
    val favoritePlaces: List<FavoritePlace>?
) : Parcelable {
    @JvmOverloads
    fun copyGenerated(
        favoritePlaces: List<FavoritePlace>? = this.favoritePlaces
    ): FavoritePlacesResponse =
        FavoritePlacesResponse(favoritePlaces)

    companion object {
        // Called with no argument, favoritePlaces is null.
        fun defaultTestsConstructor(
            favoritePlaces: List<FavoritePlace>? = null
        ): FavoritePlacesResponse =
            FavoritePlacesResponse(favoritePlaces)
    }
}
