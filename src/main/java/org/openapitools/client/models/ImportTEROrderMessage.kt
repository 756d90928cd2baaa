package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid is overridden here and also passed to OutgoingMessage, so both hold the same value.
 */
@Parcelize
data class ImportTEROrderMessage(
    /* Unique identifier of the message. */
    @Json(name = "uid")
    override val uid: kotlin.String?,
    @Json(name = "type")
    val type: kotlin.String?,
    @Json(name = "payload")
    val payload: ImportTEROrderPayload?
) : OutgoingMessage(uid) {

    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: ImportTEROrderPayload? = this.payload
    ): ImportTEROrderMessage = ImportTEROrderMessage(uid, type, payload)

    companion object {
        // Every field defaults to null, giving tests an empty message.
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: ImportTEROrderPayload? = null
        ): ImportTEROrderMessage = ImportTEROrderMessage(uid, type, payload)
    }
}
