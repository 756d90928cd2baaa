package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The uid property overrides the OutgoingMessage member, and the same value is handed to its
 * constructor.
 */
@Parcelize
data class UpdateNewsFeedSubscriptionsMessage (

    @Json(name = "uid")
    override val uid: String?,

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: NewsConfigurationPayload?

) : OutgoingMessage(uid) {

    /**
     * A copy keeps this uid unless a new one is passed.
     */
    @JvmOverloads
    fun copyGenerated(
        uid: String? = this.uid,
        type: String? = this.type,
        payload: NewsConfigurationPayload? = this.payload
    ): UpdateNewsFeedSubscriptionsMessage = UpdateNewsFeedSubscriptionsMessage(uid, type, payload)

    companion object {
        // All fields, uid included, default to null.
        fun defaultTestsConstructor(
            uid: String? = null,
            type: String? = null,
            payload: NewsConfigurationPayload? = null
        ): UpdateNewsFeedSubscriptionsMessage = UpdateNewsFeedSubscriptionsMessage(uid, type, payload)
    }
}
