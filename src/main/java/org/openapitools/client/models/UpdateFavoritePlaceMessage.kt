package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * @param uid uid
 * @param type type
 * @param payload payload
 */

@Parcelize
data class UpdateFavoritePlaceMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: FavoritePlace?

) : OutgoingMessage(uid) {

    companion object {

        /**
         * With no arguments every field is null, including the uid handed to OutgoingMessage.
         */
        fun defaultTestsConstructor(uid: String? = null, type: String? = null, payload: FavoritePlace? = null): UpdateFavoritePlaceMessage {
            return UpdateFavoritePlaceMessage(uid, type, payload)
        }

    }

    /**
     * From Java, omitted trailing arguments keep this instance's values; payload is shared, not
     * cloned.
     */
    @JvmOverloads
    fun copyGenerated(uid: String? = this.uid, type: String? = this.type, payload: FavoritePlace? = this.payload): UpdateFavoritePlaceMessage {
        return UpdateFavoritePlaceMessage(uid, type, payload)
    }

}
