package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * uid overrides the OutgoingMessage property and is also passed to its constructor, so both see
 * the same value.
 */
@Parcelize
data class DevicePushNotificationRegistrationMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: DevicePushNotificationRegistrationPayload?
): OutgoingMessage(uid), Parcelable {

    // Copy where omitted arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(
        uid: kotlin.String? = this.uid,
        type: kotlin.String? = this.type,
        payload: DevicePushNotificationRegistrationPayload? = this.payload
    ): DevicePushNotificationRegistrationMessage {
        // Arguments are passed by position and must keep the constructor's order: uid, type,
        // payload.
        return DevicePushNotificationRegistrationMessage(
            uid,
            type,
            payload
        )
    }

    companion object {

        /**
         * All fields default to null, so a bare call gives a message with no uid, type or payload.
         */
        fun defaultTestsConstructor(
            uid: kotlin.String? = null,
            type: kotlin.String? = null,
            payload: DevicePushNotificationRegistrationPayload? = null
        ): DevicePushNotificationRegistrationMessage {
            return DevicePushNotificationRegistrationMessage(
                uid,
                type,
                payload
            )
        }
    }

}
