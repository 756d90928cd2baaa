package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * uid is passed to the OutgoingMessage constructor and also overrides its property. The payload
 * here is a TEROrderPayload, not an OrderPayload.
 */
@Parcelize
data class RemoveTEROrderMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: TEROrderPayload?

) : OutgoingMessage(uid){
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid,
                      type: kotlin.String? = this.type,
                      payload: TEROrderPayload? = this.payload) : RemoveTEROrderMessage {
        return RemoveTEROrderMessage(uid = uid, type = type, payload = payload)
    }

    companion object {
        /**
         * Called with no arguments, every field is null.
         */
        fun defaultTestsConstructor(uid: kotlin.String? = null,
                                    type: kotlin.String? = null,
                                    payload: TEROrderPayload? = null) : RemoveTEROrderMessage {
            return RemoveTEROrderMessage(uid = uid, type = type, payload = payload)
        }
    }
}
