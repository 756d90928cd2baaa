package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Both fields are non-null, so Moshi's Kotlin adapter rejects JSON missing either one. base64
 * holds encoded content as text.
 */
@Parcelize data class FeedbackAttachment (
    @Json(name = "name")
    val name: kotlin.String,
    @Json(name = "base64")
    val base64: kotlin.String
) : Parcelable 
{
    /** Copies this attachment; omitted arguments keep the current values. */
    @JvmOverloads
    fun copyGenerated(
        name: kotlin.String = this.name,
        base64: kotlin.String = this.base64
    ): FeedbackAttachment = FeedbackAttachment(name, base64)

    companion object {
        // These defaults are placeholder strings, not real encoded content.
        fun defaultTestsConstructor(
            name: kotlin.String = "name",
            base64: kotlin.String = "base64"
        ): FeedbackAttachment = FeedbackAttachment(name, base64)
    }
}
