package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Holds the same type and payload fields as ConfigureNotificationsMessage, but has no uid and does
 * not extend OutgoingMessage.
 */
@Parcelize
data class ConfigureNotificationsMessagePayload (

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: ConfigureNotificationsPayload?

) : Parcelable
{

    /** Copies this instance, keeping the current value of every omitted argument. */
    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: ConfigureNotificationsPayload? = this.payload
    ): ConfigureNotificationsMessagePayload = ConfigureNotificationsMessagePayload(type, payload)

    // Both test defaults are null.
    companion object {
        /** Builds an instance with placeholder values for tests. */
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: ConfigureNotificationsPayload? = null
        ): ConfigureNotificationsMessagePayload = ConfigureNotificationsMessagePayload(type, payload)
    }
}
