package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize


/**
 * The same uid is both overridden here and passed to the OutgoingMessage constructor.
 */
@Parcelize

data class RemoveFavoritePlaceMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: RemoveFavoritePlaceMessagePayload?
) : OutgoingMessage(uid), Parcelable {

    /**
     * Java overloads only drop trailing arguments, so a Java caller changing payload must also
     * pass uid and type.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: RemoveFavoritePlaceMessagePayload? = this.payload
    ): RemoveFavoritePlaceMessage = RemoveFavoritePlaceMessage(uid, type, payload)

    /**
     * Every field, payload included, defaults to null.
     */
    companion object {
        /** Builds an instance with default values for tests. */
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: RemoveFavoritePlaceMessagePayload? = null
        ): RemoveFavoritePlaceMessage = RemoveFavoritePlaceMessage(uid, type, payload)
    }

}
