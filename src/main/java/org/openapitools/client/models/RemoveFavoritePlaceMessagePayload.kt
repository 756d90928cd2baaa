package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize


/**
 * favoritePlaceId is non-null, so every instance must be built with a value.
 */
@Parcelize

data class RemoveFavoritePlaceMessagePayload (

    @Json(name = "favoritePlaceId")
    val favoritePlaceId: kotlin.String
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        favoritePlaceId: kotlin.String = this.favoritePlaceId
    ): RemoveFavoritePlaceMessagePayload = RemoveFavoritePlaceMessagePayload(favoritePlaceId)

    /**
     * The non-null field needs a real default, so the test value is the literal "favoritePlaceId"
     * rather than null.
     */
    companion object {
        /** Builds an instance with default values for tests. */
        fun defaultTestsConstructor(
            favoritePlaceId: kotlin.String = "favoritePlaceId"
        ): RemoveFavoritePlaceMessagePayload = RemoveFavoritePlaceMessagePayload(favoritePlaceId)
    }
}
