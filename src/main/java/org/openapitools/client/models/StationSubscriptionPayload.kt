package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * The station to observe
 */
@Parcelize data class StationSubscriptionPayload (
    
    @Json(name = "stationUIC")
    val stationUIC: kotlin.String
) : Parcelable
{

    // Returns a new instance. stationUIC stays non-null and defaults to the current value.
    @JvmOverloads
    fun copyGenerated(stationUIC: kotlin.String = this.stationUIC): StationSubscriptionPayload = StationSubscriptionPayload(stationUIC = stationUIC)

    // stationUIC cannot be null, so tests get a placeholder string instead.
    companion object {
        /**
         * Create an instance of StationSubscriptionPayload with default tests-constructor parameters
         */
        fun defaultTestsConstructor(stationUIC: kotlin.String = "stationUIC"): StationSubscriptionPayload = StationSubscriptionPayload(stationUIC = stationUIC)
        
    }
    
}
