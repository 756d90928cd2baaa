package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * uid is both this class's property and the value passed to OutgoingMessage, so every copy keeps
 * the two the same.
 */
@Parcelize
data class DelayReportViewEvent (
        @Json(name = "uid")
        override val uid: kotlin.String?,

        @Json(name = "type")
        val type: kotlin.String?,

        @Json(name = "payload")
        val payload: DelayReportViewPayload?
) : OutgoingMessage(uid), Parcelable {

    @JvmOverloads
    fun copyGenerated(
            uid: kotlin.String? = this.uid,
            type: kotlin.String? = this.type,
            payload: DelayReportViewPayload? = this.payload
    ): DelayReportViewEvent = DelayReportViewEvent(uid, type, payload)

    companion object {
        // All fields default to null, which every parameter type allows.
        fun defaultTestsConstructor(
                uid: kotlin.String? = null,
                type: kotlin.String? = null,
                payload: DelayReportViewPayload? = null
        ): DelayReportViewEvent = DelayReportViewEvent(uid, type, payload)
    }
}
