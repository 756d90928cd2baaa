package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Message sent by the server when a FID viewed payment screen.
 */
@Parcelize
data class FIDViewEventMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: FIDViewEventPayload?

) : OutgoingMessage(uid)
{
    /**
     * uid goes to the OutgoingMessage constructor as well, so the copy's superclass state follows
     * the uid argument.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: FIDViewEventPayload? = this.payload
    ) = FIDViewEventMessage(uid, type, payload)

    /**
     * All fields default to null, including the uid handed to OutgoingMessage.
     */
    companion object {
        /**
        * Return an empty default instance (convenient for unittests)
        */
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: FIDViewEventPayload? = null
        ) = FIDViewEventMessage(
        uid = uid,
        type = type,
        payload = payload
        )
    }
}
