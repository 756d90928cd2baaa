package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * A message that has to be sent to the server in order to get updates for a certain station
 */
@Parcelize data class StationSubscriptionMessage (
    
    @Json(name = "uid")
    override val uid: kotlin.String?,
    
    @Json(name = "type")
    val type: kotlin.String?,
    
    @Json(name = "payload")
    val payload: StationSubscriptionPayload?
) : OutgoingMessage(uid = uid)
{

    /**
     * Through JvmOverloads, Java callers get one overload for each count of leading arguments.
     * Omitted arguments keep this instance's values, and a new instance is returned.
     */
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: kotlin.String? = this.type, payload: StationSubscriptionPayload? = this.payload): StationSubscriptionMessage = StationSubscriptionMessage(uid = uid, type = type, payload = payload)

    /**
     * Every field defaults to null here.
     */
    companion object {
        /**
         * Create an instance of StationSubscriptionMessage with default tests-constructor parameters
         */
        fun defaultTestsConstructor(uid: kotlin.String? = null, type: kotlin.String? = null, payload: StationSubscriptionPayload? = null): StationSubscriptionMessage = StationSubscriptionMessage(uid = uid, type = type, payload = payload)
        
    }
    
}
