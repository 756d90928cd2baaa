package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MAVNotificationPayload(

    @Json(name = "departureDate")
    val departureDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "arrivalDate")
    val arrivalDate: org.threeten.bp.ZonedDateTime?,

    @Json(name = "trainIdentifier")
    val trainIdentifier: kotlin.String?,

    @Json(name = "line")
    val line: kotlin.String?,

    @Json(name = "trainType")
    val trainType: kotlin.String?,

    @Json(name = "transportationType")
    val transportationType: TransportationType?,

    @Json(name = "originId")
    val originId: kotlin.String?,

    @Json(name = "destinationId")
    val destinationId: kotlin.String?,

    @Json(name = "message")
    val message: kotlin.String

) : Parcelable {

    // Copies this payload; every omitted argument keeps the current value.
    @JvmOverloads
    fun copyGenerated(
        departureDate: org.threeten.bp.ZonedDateTime? = this.departureDate,
        arrivalDate: org.threeten.bp.ZonedDateTime? = this.arrivalDate,
        trainIdentifier: kotlin.String? = this.trainIdentifier,
        line: kotlin.String? = this.line,
        trainType: kotlin.String? = this.trainType,
        transportationType: TransportationType? = this.transportationType,
        originId: kotlin.String? = this.originId,
        destinationId: kotlin.String? = this.destinationId,
        message: kotlin.String = this.message
    ): MAVNotificationPayload = MAVNotificationPayload(departureDate = departureDate,
        arrivalDate = arrivalDate,
        trainIdentifier = trainIdentifier,
        line = line,
        trainType = trainType,
        transportationType = transportationType,
        originId = originId,
        destinationId = destinationId,
        message = message
    )

    companion object {
            // Builds a payload for tests with every nullable field null. message gets a
            // placeholder because it cannot be null, so callers pass only the fields a test
            // checks.
            fun defaultTestsConstructor(
                departureDate: org.threeten.bp.ZonedDateTime? = null,
                arrivalDate: org.threeten.bp.ZonedDateTime? = null,
                trainIdentifier: kotlin.String? = null,
                line: kotlin.String? = null,
                trainType: kotlin.String? = null,
                transportationType: TransportationType? = null,
                originId: kotlin.String? = null,
                destinationId: kotlin.String? = null,
                message: kotlin.String = "message"
            ): MAVNotificationPayload = MAVNotificationPayload(departureDate = departureDate,
                arrivalDate = arrivalDate,
                trainIdentifier = trainIdentifier,
                line = line,
                trainType = trainType,
                transportationType = transportationType,
                originId = originId,
                destinationId = destinationId,
                message = message
            )
    }
}
