package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Parcelable lets instances travel in a Bundle or Intent. Both fields are nullable, so a message
 * without "type" or "payload" still parses, with those fields null.
 */
@Parcelize
data class FIDViewEventMessagePayload(
    @Json(name = "type")
    val type: kotlin.String?,
    @Json(name = "payload")
    val payload: FIDViewEventPayload?
) : Parcelable {

    /** Copies this instance; omitted arguments keep their current values. */
    @JvmOverloads
    fun copyGenerated(
        type: kotlin.String? = this.type,
        payload: FIDViewEventPayload? = this.payload
    ): FIDViewEventMessagePayload = FIDViewEventMessagePayload(type, payload)

    companion object {
        /** Builds an instance with placeholder defaults for tests. */
        fun defaultTestsConstructor(
            type: kotlin.String? = null,
            payload: FIDViewEventPayload? = null
        ): FIDViewEventMessagePayload = FIDViewEventMessagePayload(type, payload)
    }
}
