package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class TrainPlatformPayload (

    @Json(name = "platform")
    val platform: kotlin.String?,
    @Json(name = "hallName")
    val hallName: kotlin.String?,
    @Json(name = "departureDate")
    val departureDate: ZonedDateTime?,
    @Json(name = "arrivalDate")
    val arrivalDate: ZonedDateTime?,
    @Json(name = "trainIdentifier")
    val trainIdentifier: kotlin.String?,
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
    @Json(name = "updatedTransportationInfo")
    val updatedTransportationInfo: TransportationInfo?,
    @Json(name = "transportationInfo")
    val transportationInfo: TransportationInfo?,
    @Json(name = "isAlert")
    val isAlert: kotlin.Boolean?

) : Parcelable {

    companion object{
        /**
         * Every argument defaults to null, so a test passes only the fields it checks and leaves
         * the rest null. For example, defaultTestsConstructor(platform = "3") gives a payload with
         * platform "3" and all thirteen other fields null. Unlike copyGenerated, it starts from
         * nothing rather than from an existing instance.
         */
        fun defaultTestsConstructor (
            platform: kotlin.String? = null,
            hallName: kotlin.String? = null,
            departureDate: ZonedDateTime? = null,
            arrivalDate: ZonedDateTime? = null,
            trainIdentifier: kotlin.String? = null,
            line: kotlin.String? = null,
            trainType: kotlin.String? = null,
            transportationType: TransportationType? = null,
            brandingLabel: kotlin.String? = null,
            originId: kotlin.String? = null,
            destinationId: kotlin.String? = null,
            updatedTransportationInfo: TransportationInfo? = null,
            transportationInfo: TransportationInfo? = null,
            isAlert: kotlin.Boolean? = null
            
        ) : TrainPlatformPayload = TrainPlatformPayload(
            platform = platform,
            hallName = hallName,
            departureDate = departureDate,
            arrivalDate = arrivalDate,
            trainIdentifier = trainIdentifier,
            line = line,
            trainType = trainType,
            transportationType = transportationType,
            brandingLabel = brandingLabel,
            originId = originId,
            destinationId = destinationId,
            updatedTransportationInfo = updatedTransportationInfo,
            transportationInfo = transportationInfo,
            isAlert = isAlert            
        )
    }

    // Copy that keeps the current value of every field not passed in
    @JvmOverloads
    fun copyGenerated (
        platform: kotlin.String? = this.platform,
        hallName: kotlin.String? = this.hallName,
        departureDate: ZonedDateTime? = this.departureDate,
        arrivalDate: ZonedDateTime? = this.arrivalDate,
        trainIdentifier: kotlin.String? = this.trainIdentifier,
        line: kotlin.String? = this.line,
        trainType: kotlin.String? = this.trainType,
        transportationType: TransportationType? = this.transportationType,
        brandingLabel: kotlin.String? = this.brandingLabel,
        originId: kotlin.String? = this.originId,
        destinationId: kotlin.String? = this.destinationId,
        updatedTransportationInfo: TransportationInfo? = this.updatedTransportationInfo,
        transportationInfo: TransportationInfo? = this.transportationInfo,
        isAlert: kotlin.Boolean? = this.isAlert

    ) : TrainPlatformPayload = TrainPlatformPayload(
        platform = platform,
        hallName = hallName,
        departureDate = departureDate,
        arrivalDate = arrivalDate,
        trainIdentifier = trainIdentifier,
        line = line,
        trainType = trainType,
        transportationType = transportationType,
        brandingLabel = brandingLabel,
        originId = originId,
        destinationId = destinationId,
        updatedTransportationInfo = updatedTransportationInfo,
        transportationInfo = transportationInfo,
        isAlert = isAlert
    )

}
