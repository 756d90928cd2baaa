package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Same fields as UpdateTEROrderMessage minus uid, and not an OutgoingMessage.
 */
@Parcelize
data class UpdateTEROrderMessagePayload(

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: UserTEROrder?

) : Parcelable {

    /**
     * Omitted arguments keep this instance's values, so no argument gives an equal copy.
     */
    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: UserTEROrder? = this.payload
    ): UpdateTEROrderMessagePayload = UpdateTEROrderMessagePayload(type, payload)

    companion object {
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: UserTEROrder? = null
        ): UpdateTEROrderMessagePayload = UpdateTEROrderMessagePayload(type, payload)
    }
}
