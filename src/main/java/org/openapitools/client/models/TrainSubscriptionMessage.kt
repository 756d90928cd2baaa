package org.openapitools.client.models

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * TrainSubscriptionMessage
 */
@OptIn(kotlin.ExperimentalStdlibApi::class)



@Parcelize
data class TrainSubscriptionMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?,

    @Json(name = "payload")
    val payload: TrainSubscriptionPayload?

) : OutgoingMessage(uid = uid) {

    /**
    * Returns a copy of this instance, replacing only the given values
    */
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: kotlin.String? = this.type, payload: TrainSubscriptionPayload? = this.payload) = TrainSubscriptionMessage(uid, type, payload)

    /**
     * Every field defaults to null, which the nullable constructor accepts, so tests get a message
     * with no uid, type or payload. Being internal keeps this helper out of other modules.
     */
    internal companion object {
        /**
        *
        * Returns a new TrainSubscriptionMessage instance with all of the default values for tests
        */
        fun defaultTestsConstructor(uid: kotlin.String? = null, type: kotlin.String? = null, payload: TrainSubscriptionPayload? = null) = TrainSubscriptionMessage(uid, type, payload)
    }

}
