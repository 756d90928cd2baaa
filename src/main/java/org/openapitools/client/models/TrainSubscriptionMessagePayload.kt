package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * TrainSubscriptionMessagePayload
 */
@OptIn(kotlin.ExperimentalStdlibApi::class)



@Parcelize
data class TrainSubscriptionMessagePayload (

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: TrainSubscriptionPayload?

) : Parcelable {

    /**
    * Returns a copy of this instance, replacing only the given values
    */
    @JvmOverloads
    fun copyGenerated(type: kotlin.String? = this.type, payload: TrainSubscriptionPayload? = this.payload) = TrainSubscriptionMessagePayload(type, payload)

    /**
     * Same shape as TrainSubscriptionMessage without the uid. All fields default to null, giving
     * tests an empty payload wrapper.
     */
    internal companion object {
        /**
        *
        * Returns a new TrainSubscriptionMessagePayload instance with all of the default values for tests
        */
        fun defaultTestsConstructor(type: kotlin.String? = null, payload: TrainSubscriptionPayload? = null) = TrainSubscriptionMessagePayload(type, payload)
    }

}
