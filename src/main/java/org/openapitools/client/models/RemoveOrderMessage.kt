package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * uid is passed to the OutgoingMessage constructor and also overrides its uid property, so both
 * must stay in step.
 */
@Parcelize
data class RemoveOrderMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: OrderPayload?

) : OutgoingMessage(uid){
    /**
     * Omitted arguments keep this instance's values, and Java callers get overloads that drop
     * trailing parameters.
     */
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid,
                      type: kotlin.String? = this.type,
                      payload: OrderPayload? = this.payload) : RemoveOrderMessage {
        return RemoveOrderMessage(uid = uid, type = type, payload = payload)
    }

    companion object {
        /**
         * Called with no arguments, this returns an instance with every field null.
         */
        fun defaultTestsConstructor(uid: kotlin.String? = null,
                                    type: kotlin.String? = null,
                                    payload: OrderPayload? = null) : RemoveOrderMessage {
            return RemoveOrderMessage(uid = uid, type = type, payload = payload)
        }
    }
}
