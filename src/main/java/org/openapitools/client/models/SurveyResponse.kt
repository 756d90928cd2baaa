package org.openapitools.client.models

import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

@Parcelize
data class SurveyResponse (

    @Json(name = "lastSurvey")
    val lastSurvey: ZonedDateTime?

):Parcelable {

    /**
     * Omitted arguments keep this instance's lastSurvey.
     */
    @JvmOverloads
    fun copyGenerated(
        lastSurvey: ZonedDateTime? = this.lastSurvey
    ): SurveyResponse = SurveyResponse(lastSurvey)

    companion object {
        // Test instance; lastSurvey defaults to null, so callers must handle a missing date.
        fun defaultTestsConstructor(
            lastSurvey: ZonedDateTime? = null
        ): SurveyResponse = SurveyResponse(lastSurvey)
    }
}
