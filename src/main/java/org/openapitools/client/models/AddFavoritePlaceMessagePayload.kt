package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddFavoritePlaceMessagePayload(
    @Json(name = "type") val type: kotlin.String?,
    @Json(name = "payload") val payload: FavoritePlace?,
) : Parcelable {
    /**
     * Arguments left out keep this instance's values, so copyGenerated() returns an equal but
     * separate object.
     */
    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: FavoritePlace? = this.payload,
    ): AddFavoritePlaceMessagePayload =
        AddFavoritePlaceMessagePayload(type = type, payload = payload)

    companion object {
        // Every field defaults to null, so no argument is required.
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: FavoritePlace? = null,
        ): AddFavoritePlaceMessagePayload =
            AddFavoritePlaceMessagePayload(type = type, payload = payload)
    }
}
