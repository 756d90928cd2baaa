package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Same fields as DevicePushNotificationRegistrationMessage without uid, and it does not extend
 * OutgoingMessage.
 */
@Parcelize
data class DevicePushNotificationRegistrationMessage1 (

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: DevicePushNotificationRegistrationPayload?
): Parcelable {

    // Copy where omitted arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: DevicePushNotificationRegistrationPayload? = this.payload
    ): DevicePushNotificationRegistrationMessage1 {
        return DevicePushNotificationRegistrationMessage1(
            type,
            payload
        )
    }

    companion object {

        /**
         * Both fields default to null; pass only the ones a test checks.
         */
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: DevicePushNotificationRegistrationPayload? = null
        ): DevicePushNotificationRegistrationMessage1 {
            return DevicePushNotificationRegistrationMessage1(
                type,
                payload
            )
        }
    }

}
