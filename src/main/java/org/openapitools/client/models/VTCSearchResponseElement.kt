package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * driverETA may be null, and the test default leaves it null.
 */
@Parcelize
data class VTCSearchResponseElement (

    @Json(name = "carAttributes")
    val carAttributes: VTCAttributes,

    @Json(name = "vtcOfferManager")
    val vtcOfferManager: VTCOfferManager,

    @Json(name = "departureDateTime")
    val departureDateTime: ZonedDateTime,

    @Json(name = "purchase")
    val purchase: PurchaseInfo,

    @Json(name = "driverETA")
    val driverETA: Int?
): Parcelable {
    @JvmOverloads
    fun copyGenerated(
        carAttributes: VTCAttributes = this.carAttributes,
        vtcOfferManager: VTCOfferManager = this.vtcOfferManager,
        departureDateTime: ZonedDateTime = this.departureDateTime,
        purchase: PurchaseInfo = this.purchase,
        driverETA: Int? = this.driverETA
    ): VTCSearchResponseElement = VTCSearchResponseElement(
        carAttributes = carAttributes,
        vtcOfferManager = vtcOfferManager,
        departureDateTime = departureDateTime,
        purchase = purchase,
        driverETA = driverETA
    )

    companion object {
        // departureDateTime defaults to ZonedDateTime.now(), which is read at each call. Two
        // elements built with defaults therefore differ and are not equal, so pass a fixed time
        // where tests compare them.
        fun defaultTestsConstructor(
            carAttributes: VTCAttributes = VTCAttributes.defaultTestsConstructor(),
            vtcOfferManager: VTCOfferManager = VTCOfferManager.defaultTestsConstructor(),
            departureDateTime: ZonedDateTime = ZonedDateTime.now(),
            purchase: PurchaseInfo = PurchaseInfo.defaultTestsConstructor(),
            driverETA: Int? = null
        ): VTCSearchResponseElement = VTCSearchResponseElement(
            carAttributes = carAttributes,
            vtcOfferManager = vtcOfferManager,
            departureDateTime = departureDateTime,
            purchase = purchase,
            driverETA = driverETA,
        )
    }
}
