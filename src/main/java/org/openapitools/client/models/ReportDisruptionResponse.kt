package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
/**
 * Response object after a successful call
 */
data class ReportDisruptionResponse (

    @Json(name = "nbReportsLimit")
    val nbReportsLimit: kotlin.Int?,

    @Json(name = "nextReportMinDate")
    val nextReportMinDate: ZonedDateTime?

) : Parcelable {

    /**
     * Java overloads drop only from the end, so changing nextReportMinDate from Java also requires
     * passing nbReportsLimit.
     */
    @JvmOverloads
    fun copyGenerated(
        nbReportsLimit: kotlin.Int? = this.nbReportsLimit,
        nextReportMinDate: ZonedDateTime? = this.nextReportMinDate
    ): ReportDisruptionResponse = ReportDisruptionResponse(
        nbReportsLimit = nbReportsLimit,
        nextReportMinDate = nextReportMinDate
    )

    companion object {
        // Both fields are nullable, so the no-argument call yields an instance with both null.
        fun defaultTestsConstructor(
            nbReportsLimit: kotlin.Int? = null,
            nextReportMinDate: ZonedDateTime? = null
        ): ReportDisruptionResponse {
            return ReportDisruptionResponse(
                nbReportsLimit = nbReportsLimit,
                nextReportMinDate = nextReportMinDate
            )
        }
    }
}
