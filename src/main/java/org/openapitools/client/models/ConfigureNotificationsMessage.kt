package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid is both overridden and passed to OutgoingMessage, so the base class always holds the same
 * value as this property. Every field may be null.
 */
@Parcelize
data class ConfigureNotificationsMessage (

    @Json(name = "uid") override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: ConfigureNotificationsPayload?

) : OutgoingMessage(uid),
    Parcelable
{

    /** Copies this instance, keeping the current value of every omitted argument. */
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: ConfigureNotificationsPayload? = this.payload
    ): ConfigureNotificationsMessage = ConfigureNotificationsMessage(uid, type, payload)

    // All test defaults are null, giving a message with no uid, type or payload.
    companion object {
        /** Builds an instance with placeholder values for tests. */
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: ConfigureNotificationsPayload? = null
        ): ConfigureNotificationsMessage = ConfigureNotificationsMessage(uid, type, payload)
    }
}
