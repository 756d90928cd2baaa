package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Wrapper that holds one optional payload under the JSON key "payload".
 */
@Parcelize
data class TftMessageEventMessagePayload (
    @Json(name = "payload")
    val payload: TftMessageEventPayload?
): Parcelable {
    /**
     * Returns a new wrapper. If payload is omitted, the existing payload reference is reused, not
     * copied.
     */
    @JvmOverloads
    fun copyGenerated(
        payload: TftMessageEventPayload? = this.payload
    ): TftMessageEventMessagePayload = TftMessageEventMessagePayload(payload)
    companion object {
        fun defaultTestsConstructor(
            payload: TftMessageEventPayload? = null
        ) = TftMessageEventMessagePayload(payload)
    }
}
