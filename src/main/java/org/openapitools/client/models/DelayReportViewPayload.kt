package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * type is non-null here, unlike in the wrapping classes.
 */
@Parcelize
data class DelayReportViewPayload (
        @Json(name = "type")
        val type: kotlin.String
) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
            type: kotlin.String = this.type
    ): DelayReportViewPayload = DelayReportViewPayload(type)

    companion object {
        // Defaults to a fixed non-empty literal because null is not allowed.
        fun defaultTestsConstructor(
                type: kotlin.String = "type"
        ): DelayReportViewPayload = DelayReportViewPayload(type)
    }
}
