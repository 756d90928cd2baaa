package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class TrainCountdownPayload (

    @Json(name = "departureDate")
    val departureDate: ZonedDateTime?,

    @Json(name = "arrivalDate")
    val arrivalDate: ZonedDateTime?,

    @Json(name = "trainIdentifier")
    val trainIdentifier: kotlin.String,

    @Json(name = "line")
    val line: kotlin.String?,

    @Json(name = "trainType")
    val trainType: kotlin.String?,

    @Json(name = "transportationType")
    val transportationType: TransportationType?,

    @Json(name = "brandingLabel")
    val brandingLabel: kotlin.String?,

    @Json(name = "originId")
    val originId: kotlin.String?,

    @Json(name = "destinationId")
    val destinationId: kotlin.String?,

    @Json(name = "actualTheoricalDate")
    val actualTheoricalDate: ZonedDateTime?,

    @Json(name = "actualDate")
    val actualDate: ZonedDateTime?,

    @Json(name = "updatedTransportationInfo")
    val updatedTransportationInfo: TransportationInfo?,

    @Json(name = "transportationInfo")
    val transportationInfo: TransportationInfo?
) : Parcelable {

    // Copy that keeps the current value of every field not passed
    @JvmOverloads
    fun copyGenerated(
        departureDate: ZonedDateTime? = this.departureDate,
        arrivalDate: ZonedDateTime? = this.arrivalDate,
        trainIdentifier: kotlin.String = this.trainIdentifier,
        line: kotlin.String? = this.line,
        trainType: kotlin.String? = this.trainType,
        transportationType: TransportationType? = this.transportationType,
        brandingLabel: kotlin.String? = this.brandingLabel,
        originId: kotlin.String? = this.originId,
        destinationId: kotlin.String? = this.destinationId,
        actualTheoricalDate: ZonedDateTime? = this.actualTheoricalDate,
        actualDate: ZonedDateTime? = this.actualDate,
        updatedTransportationInfo: TransportationInfo? = this.updatedTransportationInfo,
        transportationInfo: TransportationInfo? = this.transportationInfo,
    ): TrainCountdownPayload = TrainCountdownPayload(
        departureDate,
        arrivalDate,
        trainIdentifier,
        line,
        trainType,
        transportationType,
        brandingLabel,
        originId,
        destinationId,
        actualTheoricalDate,
        actualDate,
        updatedTransportationInfo,
        transportationInfo,
    )

    companion object {
        // Builds a payload with every nullable field null and trainIdentifier set to the literal
        // "trainIdentifier", so a caller passes only the fields it cares about, e.g.
        // defaultTestsConstructor(line = "A").
        fun defaultTestsConstructor(
            departureDate: ZonedDateTime? = null,
            arrivalDate: ZonedDateTime? = null,
            trainIdentifier: kotlin.String = "trainIdentifier",
            line: kotlin.String? = null,
            trainType: kotlin.String? = null,
            transportationType: TransportationType? = null,
            brandingLabel: kotlin.String? = null,
            originId: kotlin.String? = null,
            destinationId: kotlin.String? = null,
            actualTheoricalDate: ZonedDateTime? = null,
            actualDate: ZonedDateTime? = null,
            updatedTransportationInfo: TransportationInfo? = null,
            transportationInfo: TransportationInfo? = null,
        ): TrainCountdownPayload = TrainCountdownPayload(
            departureDate,
            arrivalDate,
            trainIdentifier,
            line,
            trainType,
            transportationType,
            brandingLabel,
            originId,
            destinationId,
            actualTheoricalDate,
            actualDate,
            updatedTransportationInfo,
            transportationInfo,
        )
    }
}
