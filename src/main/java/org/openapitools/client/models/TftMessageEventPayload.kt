package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * alertId and itineraryId may be null, but message is declared non-null and must always be
 * supplied.
 */
@Parcelize
data class TftMessageEventPayload (
    @Json(name = "alertId")
    val alertId: String?,

    @Json(name = "itineraryId")
    val itineraryId: String?,

    @Json(name = "message")
    val message: String
): Parcelable {
    @JvmOverloads
    fun copyGenerated(
        alertId: String? = this.alertId,
        itineraryId: String? = this.itineraryId,
        message: String = this.message
    ): TftMessageEventPayload =
        TftMessageEventPayload(alertId, itineraryId, message)
    companion object {
        // Because message is non-null, the test fixture needs a placeholder for it. The ids
        // default to null.
        fun defaultTestsConstructor(
            alertId: String? = null,
            itineraryId: String? = null,
            message: String = "message"
        ) = TftMessageEventPayload(alertId, itineraryId, message)
    }
}
