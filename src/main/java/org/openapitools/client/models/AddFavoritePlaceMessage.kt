package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddFavoritePlaceMessage(
    @Json(name = "uid") override val uid: kotlin.String?,
    @Json(name = "type") val type: kotlin.String?,
    @Json(name = "payload") val payload: FavoritePlace?,
) : OutgoingMessage(uid) {
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: FavoritePlace? = this.payload,
    ): AddFavoritePlaceMessage =
        AddFavoritePlaceMessage(uid = uid, type = type, payload = payload)

    companion object {
        // With no arguments every field is null, including the uid given to OutgoingMessage.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: FavoritePlace? = null,
        ): AddFavoritePlaceMessage =
            AddFavoritePlaceMessage(uid = uid, type = type, payload = payload)
    }
}
