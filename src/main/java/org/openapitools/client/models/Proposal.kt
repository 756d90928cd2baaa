package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Proposal
 */
@Parcelize
data class Proposal (
    /* Train number */
    @Json(name = "trainNumber")
    val trainNumber: kotlin.String,
    /* departure time */
    @Json(name = "departureTime")
    val departureTime: ZonedDateTime,
    /* arrival time */
    @Json(name = "arrivalTime")
    val arrivalTime: ZonedDateTime,
    /* eligibility */
    @Json(name = "eligibility")
    val eligibility: kotlin.String,
    @Json(name = "trainType")
    val trainType: TrainType,
    @Json(name = "type")
    val type: TransportationType,
    /* origin station label */
    @Json(name = "originStationLabel")
    val originStationLabel: kotlin.String,
    /* Final station label */
    @Json(name = "destinationStationLabel")
    val destinationStationLabel: kotlin.String
) : Parcelable {

    /**
    * Create a copy of this Proposal, replacing only the given fields
    */
    @JvmOverloads
    fun copyGenerated(
        trainNumber: kotlin.String = this.trainNumber,
        departureTime: ZonedDateTime = this.departureTime,
        arrivalTime: ZonedDateTime = this.arrivalTime,
        eligibility: kotlin.String = this.eligibility,
        trainType: TrainType = this.trainType,
        type: TransportationType = this.type,
        originStationLabel: kotlin.String = this.originStationLabel,
        destinationStationLabel: kotlin.String = this.destinationStationLabel
    ): Proposal = Proposal(
        trainNumber = trainNumber,
        departureTime = departureTime,
        arrivalTime = arrivalTime,
        eligibility = eligibility,
        trainType = trainType,
        type = type,
        originStationLabel = originStationLabel,
        destinationStationLabel = destinationStationLabel
    )

    /**
     * Defaults for building test instances. Each ZonedDateTime.now() is evaluated separately on
     * every call, so arrivalTime can read the same instant as departureTime or slightly later, and
     * two calls with default times give unequal Proposals under data-class equality. Pass explicit
     * times when a test compares instances or relies on an ordering between departure and arrival.
     * The nested defaults come from TrainType and TransportationType, and all eight properties are
     * non-null, so each needs a value.
     */
    companion object {
        /**
        * Create an instance of Proposal with default parameters
        */
        fun defaultTestsConstructor(
            /* Train number */
            trainNumber: kotlin.String = "trainNumber", 
            /* departure time */
            departureTime: ZonedDateTime = ZonedDateTime.now(), 
            /* arrival time */
            arrivalTime: ZonedDateTime = ZonedDateTime.now(), 
            /* eligibility */
            eligibility: kotlin.String = "eligibility", 
            trainType: TrainType = TrainType.defaultTestsConstructor(), 
            type: TransportationType = TransportationType.defaultTestsConstructor(), 
            /* origin station label */
            originStationLabel: kotlin.String = "originStationLabel", 
            /* Final station label */
            destinationStationLabel: kotlin.String = "destinationStationLabel"
        ) = Proposal(
            trainNumber = trainNumber,
            departureTime = departureTime,
            arrivalTime = arrivalTime,
            eligibility = eligibility,
            trainType = trainType,
            type = type,
            originStationLabel = originStationLabel,
            destinationStationLabel = destinationStationLabel
        )
    }
}
