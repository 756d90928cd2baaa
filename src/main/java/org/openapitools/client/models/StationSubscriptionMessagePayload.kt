package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Same type and payload fields as StationSubscriptionMessage, without a uid.
 */
@Parcelize
data class StationSubscriptionMessagePayload (
    
    @Json(name = "type")
    val type: kotlin.String?,
    
    @Json(name = "payload")
    val payload: StationSubscriptionPayload?
) : Parcelable
{

    // Omitted arguments keep this instance's values, and a new instance is returned.
    @JvmOverloads
    fun copyGenerated(type: kotlin.String? = this.type, payload: StationSubscriptionPayload? = this.payload): StationSubscriptionMessagePayload = StationSubscriptionMessagePayload(type = type, payload = payload)

    // Every field defaults to null here.
    companion object {
        /**
         * Create an instance of StationSubscriptionMessagePayload with default tests-constructor parameters
         */
        fun defaultTestsConstructor(type: kotlin.String? = null, payload: StationSubscriptionPayload? = null): StationSubscriptionMessagePayload = StationSubscriptionMessagePayload(type = type, payload = payload)
        
    }
    
}
