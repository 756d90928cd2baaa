package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserReport (

    @Json(name = "mostRecentReportDate")
    val mostRecentReportDate: org.threeten.bp.ZonedDateTime,

    @Json(name = "stationUIC")
    val stationUIC: String,

    @Json(name = "alertType")
    val alertType: UserAlertType,

    @Json(name = "meanDelay")
    val meanDelay: Int?,

    @Json(name = "count")
    val count: Int

) : Parcelable {
    companion object {
        /**
         * The date defaults to ZonedDateTime.now(), so two reports built without one get different
         * dates and are not equal. Pass a fixed date where equality is checked.
         */
        fun defaultTestsConstructor(
            mostRecentReportDate: org.threeten.bp.ZonedDateTime = org.threeten.bp.ZonedDateTime.now(),
            stationUIC: String = "stationUIC",
            alertType: UserAlertType = UserAlertType.defaultTestsConstructor(),
            meanDelay: Int? = null,
            count: Int = 0
        ): UserReport {
            return UserReport(
                mostRecentReportDate = mostRecentReportDate,
                stationUIC = stationUIC,
                alertType = alertType,
                meanDelay = meanDelay,
                count = count
            )
        }
    }

    /**
     * Copy with Java-friendly overloads; omitted arguments keep the current values.
     **/
    @JvmOverloads
    fun copyGenerated(
        mostRecentReportDate: org.threeten.bp.ZonedDateTime = this.mostRecentReportDate,
        stationUIC: String = this.stationUIC,
        alertType: UserAlertType = this.alertType,
        meanDelay: Int? = this.meanDelay,
        count: Int = this.count
    ): UserReport {
        // @JvmOverloads only drops parameters from the end, so a Java caller changing count alone
        // still passes the four earlier values.
        return UserReport(
            mostRecentReportDate = mostRecentReportDate,
            stationUIC = stationUIC,
            alertType = alertType,
            meanDelay = meanDelay,
            count = count
        )
    }

    /**
     * Override of the Parcelable [describeContents].
     **/
    override fun describeContents(): Int = 0

}
