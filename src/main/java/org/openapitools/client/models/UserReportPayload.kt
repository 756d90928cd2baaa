package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserReportPayload (

    @Json(name = "userReport")
    val userReport: UserReport,

    @Json(name = "departureDate")
    val departureDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "arrivalDate")
    val arrivalDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "trainIdentifier")
    val trainIdentifier: String?,

    @Json(name = "line")
    val line: String?,

    @Json(name = "trainType")
    val trainType: String?,

    @Json(name = "transportationType")
    val transportationType: TransportationType?,

    @Json(name = "originId")
    val originId: String?,

    @Json(name = "destinationId")
    val destinationId: String?

) : Parcelable {
    companion object {
        /**
         * Every optional field defaults to null. The nested report still takes UserReport's now()
         * date, so two default payloads differ unless the same userReport is passed.
         */
        fun defaultTestsConstructor(
            userReport: UserReport = UserReport.defaultTestsConstructor(),
            departureDate: org.threeten.bp.ZonedDateTime? = null,
            arrivalDate: org.threeten.bp.ZonedDateTime? = null,
            trainIdentifier: String? = null,
            line: String? = null,
            trainType: String? = null,
            transportationType: TransportationType? = null,
            originId: String? = null,
            destinationId: String? = null
        ): UserReportPayload {
            return UserReportPayload(
                userReport = userReport,
                departureDate = departureDate,
                arrivalDate = arrivalDate,
                trainIdentifier = trainIdentifier,
                line = line,
                trainType = trainType,
                transportationType = transportationType,
                originId = originId,
                destinationId = destinationId
            )
        }
    }

    /**
     * Copy with Java-friendly overloads; omitted arguments keep the current values.
     **/
    @JvmOverloads
    fun copyGenerated(
        userReport: UserReport = this.userReport,
        departureDate: org.threeten.bp.ZonedDateTime? = this.departureDate,
        arrivalDate: org.threeten.bp.ZonedDateTime? = this.arrivalDate,
        trainIdentifier: String? = this.trainIdentifier,
        line: String? = this.line,
        trainType: String? = this.trainType,
        transportationType: TransportationType? = this.transportationType,
        originId: String? = this.originId,
        destinationId: String? = this.destinationId
    ): UserReportPayload {
        // Unless replaced, the same userReport instance is reused; its fields are all vals. Java
        // overloads drop parameters from the end, so changing destinationId from Java means
        // passing all nine.
        return UserReportPayload(
            userReport = userReport,
            departureDate = departureDate,
            arrivalDate = arrivalDate,
            trainIdentifier = trainIdentifier,
            line = line,
            trainType = trainType,
            transportationType = transportationType,
            originId = originId,
            destinationId = destinationId
        )
    }

    /**
     * Override of the Parcelable [describeContents].
     **/
    override fun describeContents(): Int = 0

}
