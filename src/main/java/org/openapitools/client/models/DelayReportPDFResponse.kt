package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * DelayReport
 */
@Parcelize
data class DelayReportPDFResponse (

    /* URL of the generated pdf */
    @Json(name = "url")
    val url: kotlin.String

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        url: kotlin.String = this.url
    ): DelayReportPDFResponse = DelayReportPDFResponse(url)

    companion object {
        // The default "url" is plain text, not a resolvable address; pass a real one when a test
        // opens it.
        fun defaultTestsConstructor(
            url: kotlin.String = "url"
        ): DelayReportPDFResponse = DelayReportPDFResponse(url)
    }
}
