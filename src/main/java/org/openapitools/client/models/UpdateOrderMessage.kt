package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid overrides the OutgoingMessage member and is also passed to its constructor.
 */
@Parcelize
data class UpdateOrderMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: UserOrder?

) : OutgoingMessage(uid) {

    /**
     * Java callers get overloads for leading arguments, and trailing ones keep current values.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type,
        payload: UserOrder? = this.payload
    ): UpdateOrderMessage = UpdateOrderMessage(uid, type, payload)

    companion object {
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null,
            payload: UserOrder? = null
        ): UpdateOrderMessage = UpdateOrderMessage(uid, type, payload)
    }
}
