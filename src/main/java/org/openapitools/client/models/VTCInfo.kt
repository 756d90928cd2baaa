package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Status is the only non-null field. Every other part of the ride, including the driver and
 * driverETA, may be absent and must be null-checked before use.
 */
@Parcelize
data class VTCInfo (

    @Json(name = "carAttributes")
    val carAttributes: VTCAttributes?,

    @Json(name = "vtcOfferManager")
    val vtcOfferManager: VTCOfferManager?,

    @Json(name = "vehicle")
    val vehicle: VTCVehicle?,

    @Json(name = "driver")
    val driver: VTCDriver?,

    @Json(name = "driverETA")
    val driverETA: kotlin.Int?,

    @Json(name = "status")
    val status: VTCRideStatus,

    @Json(name = "meetingPoint")
    val meetingPoint: VTCMeetingPoint?

) : Parcelable {

    /**
     * Copies this instance; omitted arguments keep the current values.
    **/
    @JvmOverloads
    fun copyGenerated(carAttributes: VTCAttributes? = this.carAttributes, vtcOfferManager: VTCOfferManager? = this.vtcOfferManager, vehicle: VTCVehicle? = this.vehicle, driver: VTCDriver? = this.driver, driverETA: kotlin.Int? = this.driverETA, status: VTCRideStatus = this.status, meetingPoint: VTCMeetingPoint? = this.meetingPoint) =
            VTCInfo(carAttributes = carAttributes, vtcOfferManager = vtcOfferManager, vehicle = vehicle, driver = driver, driverETA = driverETA, status = status, meetingPoint = meetingPoint)

    /**
     * Status cannot be null, so it defaults to a test ride status rather than null. All other
     * fields start null, which is the smallest valid VTCInfo.
     */
    companion object {

        /**
         * This is used as a testing constructor where non-required variables are defaulted to null
        **/
        fun defaultTestsConstructor(carAttributes: VTCAttributes? = null, vtcOfferManager: VTCOfferManager? = null, vehicle: VTCVehicle? = null, driver: VTCDriver? = null, driverETA: kotlin.Int? = null, status: VTCRideStatus = VTCRideStatus.defaultTestsConstructor(), meetingPoint: VTCMeetingPoint? = null) =
                VTCInfo(carAttributes = carAttributes, vtcOfferManager = vtcOfferManager, vehicle = vehicle, driver = driver, driverETA = driverETA, status = status, meetingPoint = meetingPoint)
    }
}
