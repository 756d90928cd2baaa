package com.quavinia.fusion.common.extension

import android.content.Context

import androidx.annotation.DrawableRes

import com.quavinia.fusion.R
import com.quavinia.fusion.common.openapi.toWadl
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.purchase.maas.domain.isBusDirect
import com.quavinia.fusion.feature.purchase.maas.history.domain.MaasOrderHistoryStatus
import com.quavinia.fusion.feature.purchase.maas.history.domain.OrderHistory

import org.openapitools.client.models.MaasOrderPrices
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.MaasOrderStatus
import org.openapitools.client.models.VTCRideStatus
import org.threeten.bp.ZonedDateTime

/**
 * An order counts as Torrolix when it has catalog details but no itinerary. toModel uses this to
 * pick the preview type.
 */
val MaasOrderResponse.isTorrolix
    get() = catalogOrderDetail != null && itinerary == null

fun MaasOrderResponse.isAnticipated(): Boolean {
    // True only when departure is more than five minutes from now. A missing itinerary or
    // departure date gives false.
    return this.itinerary?.departureDate?.isAfter(ZonedDateTime.now().plusMinutes(5)) == true
}

/**
 * Planned needs both an anticipated departure and a ride that is only requested or confirmed.
 */
fun MaasOrderResponse.isPlanned(): Boolean {
    return isAnticipated() && this.itinerary?.vtcInfo?.status in listOf(
        VTCRideStatus.CONFIRMED,
        VTCRideStatus.REQUESTED
    )
}

fun MaasOrderResponse.isVtc() = itinerary?.vtcInfo != null
fun MaasOrderResponse.isVtcInProgress() =
    this.itinerary?.vtcInfo?.status in listOf(
        VTCRideStatus.REQUESTED,
        VTCRideStatus.CONFIRMED,
        VTCRideStatus.DRIVER_ON_WAY,
        VTCRideStatus.DRIVER_ARRIVED,
        VTCRideStatus.PASSENGER_ON_BOARD
    )

/**
 * This is the same set as isVtcInProgress, minus PASSENGER_ON_BOARD.
 */
fun MaasOrderResponse.isVtcBeforeOnBoard(): Boolean {
    val vtcStatus = this.itinerary?.vtcInfo?.status
    return vtcStatus == VTCRideStatus.REQUESTED ||
        vtcStatus == VTCRideStatus.CONFIRMED ||
        vtcStatus == VTCRideStatus.DRIVER_ON_WAY ||
        vtcStatus == VTCRideStatus.DRIVER_ARRIVED
}

fun MaasOrderResponse.isVtcOnWay(): Boolean =
    arrayOf(
        VTCRideStatus.DRIVER_ON_WAY,
        VTCRideStatus.DRIVER_ARRIVED,
        VTCRideStatus.PASSENGER_ON_BOARD
    ).contains(itinerary?.vtcInfo?.status)

/**
 * Returns null for every status except driver on the way, driver arrived and passenger on board.
 */
fun MaasOrderResponse.getHomeItineraryTitle(context: Context): String? {
    return when (itinerary?.vtcInfo?.status) {
        VTCRideStatus.DRIVER_ON_WAY,
        VTCRideStatus.DRIVER_ARRIVED -> context.getString(R.string.travels_imminent_title)
        VTCRideStatus.PASSENGER_ON_BOARD -> context.getString(R.string.travels_inprogress_title_single)
        else -> null
    }
}

@get:DrawableRes
val MaasOrderResponse.partnerLogo: Int?
    get() {
        val vtcOfferManager = itinerary?.vtcInfo?.vtcOfferManager
        return when {
            // A VTC offer manager takes priority over the bus direct check.
            vtcOfferManager != null -> vtcOfferManager.logoInCircle
            partner.isBusDirect() -> R.drawable.ic_partner_round_le_bus_direct
            else -> null
        }
    }

val MaasOrderResponse.partnerName: String?
    get() =
        itinerary?.vtcInfo?.vtcOfferManager?.offerManager
            ?: if (partner.isBusDirect()) "LE BUS DIRECT" else partner

fun MaasOrderPrices.priceToShow(context: Context): String {
    // The real price wins over the estimated one. An estimated price is wrapped in the search
    // price string. Returns an empty string when no full price exists.
    val price = real ?: estimated
    val fullPrice = price?.fullPrice
    var priceStr = ""

    if (fullPrice != null) {
        priceStr = StringUtils.priceFormatting(context, fullPrice)
            .let {
                if (real == null) context.getString(R.string.maas_search_price, it) else it
            }
            .orEmpty()
    }

    return priceStr
}

fun MaasOrderResponse.toHistoryStatus(): MaasOrderHistoryStatus {
    return when (status) {
        // The order of checks matters. A planned ride is PLANNED before the VTC check runs. A VTC
        // ride whose status is outside the in-progress set becomes PROCESSING.
        MaasOrderStatus.IN_PROGRESS -> if (isPlanned()) {
            MaasOrderHistoryStatus.PLANNED
        } else if (isVtc() && !isVtcInProgress()) {
            MaasOrderHistoryStatus.PROCESSING
        } else {
            MaasOrderHistoryStatus.IN_PROGRESS
        }
        MaasOrderStatus.COMPLETED -> MaasOrderHistoryStatus.COMPLETED
        MaasOrderStatus.CANCELLED -> MaasOrderHistoryStatus.CANCELLED
        MaasOrderStatus.CREATED,
        MaasOrderStatus.UNKNOWN,
        null -> MaasOrderHistoryStatus.UNKNOWN
    }
}

/**
 * Torrolix orders take their name, booking date and logo URL from the catalog network. Other orders
 * use the partner name, the departure date and a drawable logo.
 */
fun MaasOrderResponse.toModel(): OrderHistory {

    return if (isTorrolix) {
        OrderHistory.TorrolixOrderHistoryPreview(
            id = this.id,
            partner = this.catalogOrderDetail?.network?.name,
            date = this.bookingDate?.toWadl(),
            price = this.prices,
            status = this.toHistoryStatus(),
            partnerLogo = this.catalogOrderDetail?.network?.logoUrl
        )
    } else {
        OrderHistory.QuotationOrderHistoryPreview(
            id = this.id,
            partner = this.partnerName,
            date = this.itinerary?.departureDate?.toWadl(),
            price = this.prices,
            status = this.toHistoryStatus(),
            partnerLogo = this.partnerLogo
        )
    }
}
