package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * This has the same shape as UpdateJourneyMessage but has no uid and does not extend
 * OutgoingMessage.
 */
@Parcelize
data class UpdateJourneyMessagePayload (

    @Json(name = "type")
    val type: String?,

    @Json(name = "payload")
    val payload: UserJourney?

) : Parcelable {

    /**
     * Unspecified arguments keep current values. The UserJourney reference is shared with the
     * copy, not duplicated.
     */
    @JvmOverloads
    fun copyGenerated(
        type: String? = this.type,
        payload: UserJourney? = this.payload
    ): UpdateJourneyMessagePayload = UpdateJourneyMessagePayload(type, payload)

    companion object {
        /**
        * Create an instance of UpdateJourneyMessagePayload for use within unit tests
        */
        fun defaultTestsConstructor(
            type: String? = null,
            payload: UserJourney? = null
        ): UpdateJourneyMessagePayload = UpdateJourneyMessagePayload(type, payload)
    }
}
