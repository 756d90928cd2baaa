package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Same fields as DelayReportViewEvent but without uid, and it is not an OutgoingMessage.
 */
@Parcelize
data class DelayReportViewEventPayload (
        @Json(name = "type")
        val type: kotlin.String?,

        @Json(name = "payload")
        val payload: DelayReportViewPayload?
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
            type: kotlin.String? = this.type,
            payload: DelayReportViewPayload? = this.payload
    ): DelayReportViewEventPayload = DelayReportViewEventPayload(type, payload)

    companion object {
        // Both fields default to null so tests can set only what they need.
        fun defaultTestsConstructor(
                type: kotlin.String? = null,
                payload: DelayReportViewPayload? = null
        ): DelayReportViewEventPayload = DelayReportViewEventPayload(type, payload)
    }
}
