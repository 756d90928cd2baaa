package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

@Parcelize
data class TrainPTADeparturePayload (

    @Json(name = "theoricalDepartureDate")
    val theoricalDepartureDate: ZonedDateTime,

    @Json(name = "departureDate")
    val departureDate: ZonedDateTime,

    @Json(name = "trainIdentifier")
    val trainIdentifier: String,

    @Json(name = "actualDepartureDate")
    val actualDepartureDate: ZonedDateTime?,

    @Json(name = "line")
    val line: String?,

    @Json(name = "trainType")
    val trainType: String?,

    @Json(name = "transportationType")
    val transportationType: TransportationType?,

    @Json(name = "brandingLabel")
    val brandingLabel: String?,

    @Json(name = "originId")
    val originId: String?,

    @Json(name = "destinationId")
    val destinationId: String?,

    @Json(name = "transportationInfo")
    val transportationInfo: TransportationInfo?,

    @Json(name = "isAlert")
    val isAlert: Boolean?

) : Parcelable {

    /** Copy that is also callable from Java with any leading subset of the fields. */
    @JvmOverloads
    fun copyGenerated(
        theoricalDepartureDate: ZonedDateTime = this.theoricalDepartureDate,
        departureDate: ZonedDateTime = this.departureDate,
        trainIdentifier: String = this.trainIdentifier,
        actualDepartureDate: ZonedDateTime? = this.actualDepartureDate,
        line: String? = this.line,
        trainType: String? = this.trainType,
        transportationType: TransportationType? = this.transportationType,
        brandingLabel: String? = this.brandingLabel,
        originId: String? = this.originId,
        destinationId: String? = this.destinationId,
        transportationInfo: TransportationInfo? = this.transportationInfo,
        isAlert: Boolean? = this.isAlert
    ): TrainPTADeparturePayload = TrainPTADeparturePayload(
        theoricalDepartureDate = theoricalDepartureDate,
        departureDate = departureDate,
        trainIdentifier = trainIdentifier,
        actualDepartureDate = actualDepartureDate,
        line = line,
        trainType = trainType,
        transportationType = transportationType,
        brandingLabel = brandingLabel,
        originId = originId,
        destinationId = destinationId,
        transportationInfo = transportationInfo,
        isAlert = isAlert
    )

    companion object {
        // Fills only the three non-null fields with defaults and leaves the rest null.
        // ZonedDateTime.now() runs separately for each date on every call, so two built instances,
        // or the two dates within one, can differ. Pass fixed dates when a test compares instances
        // for equality.
        fun defaultTestsConstructor(
            theoricalDepartureDate: ZonedDateTime = ZonedDateTime.now(),
            departureDate: ZonedDateTime = ZonedDateTime.now(),
            trainIdentifier: String = "trainIdentifier",
            actualDepartureDate: ZonedDateTime? = null,
            line: String? = null,
            trainType: String? = null,
            transportationType: TransportationType? = null,
            brandingLabel: String? = null,
            originId: String? = null,
            destinationId: String? = null,
            transportationInfo: TransportationInfo? = null,
            isAlert: Boolean? = null
        ): TrainPTADeparturePayload = TrainPTADeparturePayload(
            theoricalDepartureDate = theoricalDepartureDate,
            departureDate = departureDate,
            trainIdentifier = trainIdentifier,
            actualDepartureDate = actualDepartureDate,
            line = line,
            trainType = trainType,
            transportationType = transportationType,
            brandingLabel = brandingLabel,
            originId = originId,
            destinationId = destinationId,
            transportationInfo = transportationInfo,
            isAlert = isAlert
        )
    }
}
