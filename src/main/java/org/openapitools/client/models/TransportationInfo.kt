package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransportationInfo (

    @Json(name = "number")
    val number: kotlin.String?,

    @Json(name = "line")
    val line: kotlin.String?,

    @Json(name = "offerManager")
    val offerManager: kotlin.String?,

    @Json(name = "type")
    val type: TransportationType?,

    @Json(name = "trainType")
    val trainType: TrainType?,

    @Json(name = "missionCode")
    val missionCode: kotlin.String?,

    @Json(name = "isShort")
    val isShort: kotlin.Boolean?,

    @Json(name = "transporterUrl")
    val transporterUrl: kotlin.String?,

    @Json(name = "internationalInfos")
    val internationalInfos: InternationalTransporterInfos?,

    @Json(name = "direction")
    val direction: kotlin.String?,

    @Json(name = "color")
    val color: kotlin.String?,

    @Json(name = "textColor")
    val textColor: kotlin.String?,

    @Json(name = "isTerminus")
    val isTerminus: kotlin.Boolean?,

    @Json(name = "gtfsRouteId")
    val gtfsRouteId: kotlin.String?,

    @Json(name = "availability")
    val availability: Availability?,

    @Json(name = "vehicles")
    val vehicles: VehiclesInfo?,

    @Json(name = "freeSeatsInfoAvailable")
    val freeSeatsInfoAvailable: kotlin.Boolean?,

    @Json(name = "extendedFreeSeatServiceEligible")
    val extendedFreeSeatServiceEligible: kotlin.Boolean?,

    @Json(name = "cityScoot")
    val cityScoot: CityScootInfo?,

    @Json(name = "trainLayout")
    val trainLayout: TrainLayout?,

    @Json(name = "isSubstitute")
    val isSubstitute: kotlin.Boolean?,

    @Json(name = "onboardServices")
    val onboardServices: kotlin.collections.List<OnBoardService>?,

    @Json(name = "branding")
    val branding: kotlin.String?,

    @Json(name = "trademark")
    val trademark: kotlin.String?,

    @Json(name = "brandingLabel")
    val brandingLabel: kotlin.String?,

    @Json(name = "full")
    val full: kotlin.Boolean?,

    @Json(name = "category")
    val category: CategoryType?,

    @Json(name = "battery")
    val battery: BatteryInfo?,

    @Json(name = "transporterRedirectLink")
    val transporterRedirectLink: TransporterRedirectLink?
) : Parcelable {

    /** Copy usable from Java, where each omitted trailing argument keeps the current value. */
    @JvmOverloads
    fun copyGenerated(
        number: kotlin.String? = this.number,
        line: kotlin.String? = this.line,
        offerManager: kotlin.String? = this.offerManager,
        type: TransportationType? = this.type,
        trainType: TrainType? = this.trainType,
        missionCode: kotlin.String? = this.missionCode,
        isShort: kotlin.Boolean? = this.isShort,
        transporterUrl: kotlin.String? = this.transporterUrl,
        internationalInfos: InternationalTransporterInfos? = this.internationalInfos,
        direction: kotlin.String? = this.direction,
        color: kotlin.String? = this.color,
        textColor: kotlin.String? = this.textColor,
        isTerminus: kotlin.Boolean? = this.isTerminus,
        gtfsRouteId: kotlin.String? = this.gtfsRouteId,
        availability: Availability? = this.availability,
        vehicles: VehiclesInfo? = this.vehicles,
        freeSeatsInfoAvailable: kotlin.Boolean? = this.freeSeatsInfoAvailable,
        extendedFreeSeatServiceEligible: kotlin.Boolean? = this.extendedFreeSeatServiceEligible,
        cityScoot: CityScootInfo? = this.cityScoot,
        trainLayout: TrainLayout? = this.trainLayout,
        isSubstitute: kotlin.Boolean? = this.isSubstitute,
        onboardServices: kotlin.collections.List<OnBoardService>? = this.onboardServices,
        branding: kotlin.String? = this.branding,
        trademark: kotlin.String? = this.trademark,
        brandingLabel: kotlin.String? = this.brandingLabel,
        full: kotlin.Boolean? = this.full,
        category: CategoryType? = this.category,
        battery: BatteryInfo? = this.battery,
        transporterRedirectLink: TransporterRedirectLink? = this.transporterRedirectLink
    ): TransportationInfo = TransportationInfo(
        number,
        line,
        offerManager,
        type,
        trainType,
        missionCode,
        isShort,
        transporterUrl,
        internationalInfos,
        direction,
        color,
        textColor,
        isTerminus,
        gtfsRouteId,
        availability,
        vehicles,
        freeSeatsInfoAvailable,
        extendedFreeSeatServiceEligible,
        cityScoot,
        trainLayout,
        isSubstitute,
        onboardServices,
        branding,
        trademark,
        brandingLabel,
        full,
        category,
        battery,
        transporterRedirectLink
    )

    // defaultTestsConstructor passes its arguments by name and defaults each one to null. A caller
    // can therefore set only the fields it cares about, for example defaultTestsConstructor(line =
    // "A"), and get every other field as null. Argument order here does not matter. A new
    // constructor parameter without a default must still be added here, or this call stops
    // compiling.
    companion object {
        /**
         * If TransportationInfo(
         *              number = null,
         *              line = "A", ...
         * ) would result in an compile error (due to the null), it is suggested to use the following syntax:
         *
         * TransportationInfo.defaultTestsConstructor(
         *         line = "A", ...
         * )
         *
         * When using this builder function all default member values are set to null
         **/
        fun defaultTestsConstructor(
            number: kotlin.String? = null,
            line: kotlin.String? = null,
            offerManager: kotlin.String? = null,
            type: TransportationType? = null,
            trainType: TrainType? = null,
            missionCode: kotlin.String? = null,
            isShort: kotlin.Boolean? = null,
            transporterUrl: kotlin.String? = null,
            internationalInfos: InternationalTransporterInfos? = null,
            direction: kotlin.String? = null,
            color: kotlin.String? = null,
            textColor: kotlin.String? = null,
            isTerminus: kotlin.Boolean? = null,
            gtfsRouteId: kotlin.String? = null,
            availability: Availability? = null,
            vehicles: VehiclesInfo? = null,
            freeSeatsInfoAvailable: kotlin.Boolean? = null,
            extendedFreeSeatServiceEligible: kotlin.Boolean? = null,
            cityScoot: CityScootInfo? = null,
            trainLayout: TrainLayout? = null,
            isSubstitute: kotlin.Boolean? = null,
            onboardServices: kotlin.collections.List<OnBoardService>? = null,
            branding: kotlin.String? = null,
            trademark: kotlin.String? = null,
            brandingLabel: kotlin.String? = null,
            full: kotlin.Boolean? = null,
            category: CategoryType? = null,
            battery: BatteryInfo? = null,
            transporterRedirectLink: TransporterRedirectLink? = null
        ) = TransportationInfo(
            number = number,
            line = line,
            offerManager = offerManager,
            type = type,
            trainType = trainType,
            missionCode = missionCode,
            isShort = isShort,
            transporterUrl = transporterUrl,
            internationalInfos = internationalInfos,
            direction = direction,
            color = color,
            textColor = textColor,
            isTerminus = isTerminus,
            gtfsRouteId = gtfsRouteId,
            availability = availability,
            vehicles = vehicles,
            freeSeatsInfoAvailable = freeSeatsInfoAvailable,
            extendedFreeSeatServiceEligible = extendedFreeSeatServiceEligible,
            cityScoot = cityScoot,
            trainLayout = trainLayout,
            isSubstitute = isSubstitute,
            onboardServices = onboardServices,
            branding = branding,
            trademark = trademark,
            brandingLabel = brandingLabel,
            full = full,
            category = category,
            battery = battery,
            transporterRedirectLink = transporterRedirectLink
        )
    }
}
