package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * getItineraryAlerts
 *
 * @param uid Unique identifier
 */

@Parcelize
data class GetItineraryAlertsMessage (

    @Json(name = "uid")
    override val uid: kotlin.String?,

    @Json(name = "type")
    val type: kotlin.String?

) : OutgoingMessage(uid) {

    /**
     * Java callers can leave out trailing arguments; each one left out keeps this message's
     * current value, as copy() does.
     */
    @JvmOverloads
    fun copyGenerated(uid: kotlin.String? = this.uid, type: kotlin.String? = this.type): GetItineraryAlertsMessage =
        GetItineraryAlertsMessage(uid, type)

    companion object {
        fun defaultTestsConstructor(uid: kotlin.String? = null, type: kotlin.String? = null): GetItineraryAlertsMessage =
            GetItineraryAlertsMessage(uid, type)
    }

}
