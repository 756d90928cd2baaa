package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid is declared here and also passed to the OutgoingMessage constructor.
 */
@Parcelize
data class FreeSeatsClicEvent (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: FreeSeatsClicPayload?

) : OutgoingMessage(uid), Parcelable {

    /**
     * Builds through the primary constructor, so a new uid also reaches OutgoingMessage. Arguments
     * not given keep this instance's values.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: FreeSeatsClicPayload? = this.payload
    ): FreeSeatsClicEvent = FreeSeatsClicEvent(uid, type, payload)

    companion object {
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: FreeSeatsClicPayload? = null
        ): FreeSeatsClicEvent = FreeSeatsClicEvent(uid, type, payload)
    }
}
