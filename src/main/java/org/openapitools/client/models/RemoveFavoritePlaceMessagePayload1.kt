package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize


/**
 * Holds the same type and payload fields as RemoveFavoritePlaceMessage, but has no uid and does
 * not extend OutgoingMessage.
 */
@Parcelize

public data class RemoveFavoritePlaceMessagePayload1 (

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: RemoveFavoritePlaceMessagePayload?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: RemoveFavoritePlaceMessagePayload? = this.payload
    ): RemoveFavoritePlaceMessagePayload1 = RemoveFavoritePlaceMessagePayload1(type, payload)

    /**
     * Both fields default to null, so the default test instance carries no favoritePlaceId.
     */
    companion object {
        /** Builds an instance with default values for tests. */
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: RemoveFavoritePlaceMessagePayload? = null
        ): RemoveFavoritePlaceMessagePayload1 = RemoveFavoritePlaceMessagePayload1(type, payload)
    }

}
