package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Carries the same type and payload as FreeSeatsClicEvent, but has no uid and does not extend
 * OutgoingMessage.
 */
@Parcelize
data class FreeSeatsClicEventPayload (

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: FreeSeatsClicPayload?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: FreeSeatsClicPayload? = this.payload
    ): FreeSeatsClicEventPayload = FreeSeatsClicEventPayload(type, payload)

    companion object {
        // Every argument defaults to null, so calling it with no arguments gives an instance with
        // no type and no payload.
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: FreeSeatsClicPayload? = null
        ): FreeSeatsClicEventPayload = FreeSeatsClicEventPayload(type, payload)
    }
}
