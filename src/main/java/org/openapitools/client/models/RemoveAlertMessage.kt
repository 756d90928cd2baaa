package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid overrides the parent's property and is also passed to OutgoingMessage's constructor. type is
 * a free string; nothing here checks it.
 */
@Parcelize
data class RemoveAlertMessage (
    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: RemoveAlertPayload?

) : OutgoingMessage(uid) {

    /**
     * Copy function which defaults each omitted parameter to the current value.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: RemoveAlertPayload? = this.payload
    ): RemoveAlertMessage =
        RemoveAlertMessage(
            uid = uid,
            type = type,
            payload = payload
        )

    /**
     * Every field defaults to null, unlike copyGenerated, which keeps current values.
     */
    companion object {
        /**
         * test constructor which allows any parameter to be defaulted.
         */
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: RemoveAlertPayload? = null
        ): RemoveAlertMessage =
            RemoveAlertMessage(
                uid = uid,
                type = type,
                payload = payload
            )
    }
}
