package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * uid is also handed to OutgoingMessage's constructor. All three fields are nullable, so a missing
 * JSON key yields null.
 */
@Parcelize
data class StationUnsubscriptionMessage(
        @Json(name = "uid") override val uid: kotlin.String?,
        @Json(name = "type") val type: kotlin.String?,
        @Json(name = "payload") val payload: StationSubscriptionPayload?
) : OutgoingMessage(uid) {
        companion object {
                @Suppress("greylist")
                fun defaultTestsConstructor(
                        uid: kotlin.String? = null,
                        type: kotlin.String? = null,
                        payload: StationSubscriptionPayload? = null
                ) = StationUnsubscriptionMessage(
                        uid,
                        type,
                        payload
                )
        }
        
        /**
         * Each argument defaults to this instance's value. Java callers get overloads for leading
         * arguments only.
         */
        @kotlin.jvm.JvmOverloads
        fun copyGenerated(
                uid: kotlin.String? = this.uid,
                type: kotlin.String? = this.type,
                payload: StationSubscriptionPayload? = this.payload
        ) = StationUnsubscriptionMessage(
                uid,
                type,
                payload
        )
}
