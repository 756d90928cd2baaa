package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * This message allows a user to request the favorite places merged with the usual places in a request with a specific UUID
 * @param uid The UUID identifying the request.
 * @param type The message type.
 */

@Parcelize
data class FavoritePlacesMergedWithUsualPlacesMessage(

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    val type: String?

) : OutgoingMessage(uid) {

    /**
     * Any argument left out keeps its current value; the chosen uid is also passed to the
     * OutgoingMessage constructor.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type
    ): FavoritePlacesMergedWithUsualPlacesMessage =
        FavoritePlacesMergedWithUsualPlacesMessage(uid, type)

    companion object {
        // Both fields default to null when omitted.
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null
        ): FavoritePlacesMergedWithUsualPlacesMessage =
            FavoritePlacesMergedWithUsualPlacesMessage(uid, type)
    }
}
