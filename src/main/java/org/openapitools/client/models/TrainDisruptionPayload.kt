package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

@Parcelize
data class TrainDisruptionPayload(
    /* Date of the departure or null if not provided */
    @Json(name = "departureDate") val departureDate: ZonedDateTime?,
    /* Date of the arrival or null if not provided */
    @Json(name = "arrivalDate") val arrivalDate: ZonedDateTime?,
    /* Label of the trip train if any */
    @Json(name = "trainIdentifier") val trainIdentifier: String?,
    /* Label of the line if any */
    @Json(name = "line") val line: String?,
    /* Label of the train type if any */
    @Json(name = "trainType") val trainType: String?,
    @Json(name = "transportationType") val transportationType: TransportationType?,
    /* Branding of the line if any */
    @Json(name = "brandingLabel") val brandingLabel: String?,
    /* Technical id of the departure current point */
    @Json(name = "originId") val originId: String?,
    /* Technical id of the arrival or termal point */
    @Json(name = "destinationId") val destinationId: String?,
    /* List of all disruptions if any */
    @Json(name = "disruptions") val disruptions: List<Disruption>?,
    /* Indicate if the disruption is for the full journey or at at least a portion of the journey */
    @Json(name = "disruptionScope") val disruptionScope: DisruptionScopeType?,
    /* The current transportation information */
    @Json(name = "updatedTransportationInfo") val updatedTransportationInfo: TransportationInfo?,
    /* The previous transportation information */
    @Json(name = "transportationInfo") val transportationInfo: TransportationInfo?,
    /* Indicates whether this is an alert */
    @Json(name = "isAlert") val isAlert: Boolean?
) : Parcelable {

    /* Copy where each omitted argument keeps the current value */
    @JvmOverloads
    fun copyGenerated(
        departureDate: ZonedDateTime? = this.departureDate,
        arrivalDate: ZonedDateTime? = this.arrivalDate,
        trainIdentifier: String? = this.trainIdentifier,
        line: String? = this.line,
        trainType: String? = this.trainType,
        transportationType: TransportationType? = this.transportationType,
        brandingLabel: String? = this.brandingLabel,
        originId: String? = this.originId,
        destinationId: String? = this.destinationId,
        disruptions: List<Disruption>? = this.disruptions,
        disruptionScope: DisruptionScopeType? = this.disruptionScope,
        updatedTransportationInfo: TransportationInfo? = this.updatedTransportationInfo,
        transportationInfo: TransportationInfo? = this.transportationInfo,
        isAlert: Boolean? = this.isAlert
    ) = TrainDisruptionPayload(
        departureDate,
        arrivalDate,
        trainIdentifier,
        line,
        trainType,
        transportationType,
        brandingLabel,
        originId,
        destinationId,
        disruptions,
        disruptionScope,
        updatedTransportationInfo,
        transportationInfo,
        isAlert
    )

    companion object {

        // The primary constructor has no defaults and needs all fourteen arguments. This builder
        // defaults each one to null, so a test names only the fields it cares about. For example,
        // defaultTestsConstructor(isAlert = true) gives an alert with every other field null. Its
        // parameters follow the primary constructor's order, so a positional call lines up the
        // same way in both.
        fun defaultTestsConstructor(

            /* Date of the departure or null if not provided */
            departureDate: ZonedDateTime? = null,

            /* Date of the arrival or null if not provided */
            arrivalDate: ZonedDateTime? = null,

            /* Label of the trip train if any */
            trainIdentifier: String? = null,

            /* Label of the line if any */
            line: String? = null,

            /* Label of the train type if any */
            trainType: String? = null,

            transportationType: TransportationType? = null,

            /* Branding of the line if any */
            brandingLabel: String? = null,

            /* Technical id of the departure current point */
            originId: String? = null,

            /* Technical id of the arrival or termal point */
            destinationId: String? = null,

            /* List of all disruptions if any */
            disruptions: List<Disruption>? = null,

            /* Indicate if the disruption is for the full journey or at at least a portion of the journey */
            disruptionScope: DisruptionScopeType? = null,

            /* The current transportation information */
            updatedTransportationInfo: TransportationInfo? = null,

            /* The previous transportation information */
            transportationInfo: TransportationInfo? = null,

            /* Indicates whether this is an alert */
            isAlert: Boolean? = null
        ) = TrainDisruptionPayload(
            departureDate,
            arrivalDate,
            trainIdentifier,
            line,
            trainType,
            transportationType,
            brandingLabel,
            originId,
            destinationId,
            disruptions,
            disruptionScope,
            updatedTransportationInfo,
            transportationInfo,
            isAlert
        )
    }
}
