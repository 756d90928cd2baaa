package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Unlike the message classes, this has no uid and implements Parcelable directly, carrying only
 * type and payload.
 */
@Parcelize
data class UpdateNewsFeedSubscriptionsMessagePayload (

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: NewsConfigurationPayload?

) : Parcelable {

    /**
     * Omitted arguments keep the current values.
     */
    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: NewsConfigurationPayload? = this.payload
    ): UpdateNewsFeedSubscriptionsMessagePayload = UpdateNewsFeedSubscriptionsMessagePayload(type, payload)

    companion object {
        // Both fields default to null.
        fun defaultTestsConstructor(
            type: String? = null,
            payload: NewsConfigurationPayload? = null
        ): UpdateNewsFeedSubscriptionsMessagePayload = UpdateNewsFeedSubscriptionsMessagePayload(type, payload)
    }
}
