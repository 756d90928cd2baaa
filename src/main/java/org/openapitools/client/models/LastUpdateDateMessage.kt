package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid overrides the base property and is also passed to the OutgoingMessage constructor, so both
 * hold the same value.
 */
@Parcelize

data class LastUpdateDateMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: LastUpdateDatePayload?

) : OutgoingMessage(uid) {

    /**
     * The copy is built through the constructor, so a changed uid also reaches OutgoingMessage.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: LastUpdateDatePayload? = this.payload
    ): LastUpdateDateMessage = LastUpdateDateMessage(uid, type, payload)

    companion object {
        /** Builds an instance with default values for tests. */
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: LastUpdateDatePayload? = null
        ): LastUpdateDateMessage = LastUpdateDateMessage(uid, type, payload)
    }
}
