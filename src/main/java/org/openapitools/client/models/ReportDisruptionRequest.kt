package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
/**
 * Request info
 */
data class ReportDisruptionRequest (

    @Json(name = "stationUIC")
    val stationUIC: kotlin.String,

    @Json(name = "trainNumber")
    val trainNumber: kotlin.String,

    @Json(name = "alertType")
    val alertType: UserAlertType,

    @Json(name = "delay")
    val delay: kotlin.Int?,

    @Json(name = "trainDate")
    val trainDate: ZonedDateTime?,

    @Json(name = "line")
    val line: kotlin.String?,

    @Json(name = "transportationType")
    val transportationType: TransportationType?,

    @Json(name = "trainType")
    val trainType: TrainType?

) : Parcelable {

    /**
     * Each parameter defaults to the current value, so copyGenerated(delay = 5) changes only
     * delay. Java callers get overloads that omit trailing parameters only, in declared order.
     */
    @JvmOverloads
    fun copyGenerated(
        stationUIC: kotlin.String = this.stationUIC,
        trainNumber: kotlin.String = this.trainNumber,
        alertType: UserAlertType = this.alertType,
        delay: kotlin.Int? = this.delay,
        trainDate: ZonedDateTime? = this.trainDate,
        line: kotlin.String? = this.line,
        transportationType: TransportationType? = this.transportationType,
        trainType: TrainType? = this.trainType
    ): ReportDisruptionRequest = ReportDisruptionRequest(
        stationUIC = stationUIC,
        trainNumber = trainNumber,
        alertType = alertType,
        delay = delay,
        trainDate = trainDate,
        line = line,
        transportationType = transportationType,
        trainType = trainType
    )

    companion object {
        // Required fields get placeholders equal to their own names, so a call with no arguments
        // still builds a valid request. Every nullable field defaults to null.
        fun defaultTestsConstructor(
            stationUIC: kotlin.String = "stationUIC",
            trainNumber: kotlin.String = "trainNumber",
            alertType: UserAlertType = UserAlertType.defaultTestsConstructor(),
            delay: kotlin.Int? = null,
            trainDate: ZonedDateTime? = null,
            line: kotlin.String? = null,
            transportationType: TransportationType? = null,
            trainType: TrainType? = null
        ): ReportDisruptionRequest {
            return ReportDisruptionRequest(
                stationUIC = stationUIC,
                trainNumber = trainNumber,
                alertType = alertType,
                delay = delay,
                trainDate = trainDate,
                line = line,
                transportationType = transportationType,
                trainType = trainType
            )
        }
    }
}
