package com.quavinia.fusion.common.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.Direction
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.TERItineraryDirection
import com.quavinia.fusion.api.model.TEROrder
import com.quavinia.fusion.api.model.TEROwner
import com.quavinia.fusion.api.model.TERTicket
import com.quavinia.fusion.common.card.bo.ItineraryCard
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity
import com.quavinia.fusion.feature.itinerary.bo.FullName
import com.velbemex.mmter.data.remote.model.MMTTravelType
import com.velbemex.mmter.domain.model.CatalogPageId
import com.velbemex.mmter.ui.common.Ter

/**
 * Whole-string match: "NM" followed by 40 to 49 or 50, so "NM42" and "NM50" match but "NM51" and
 * "NM4" do not.
 */
const val TER_TICKET_BIKE_REGEX = "NM(4[0-9]|50)"

fun getFirstTERTicket(card: TerOrderItineraryCard): TERTicket? =
        card.order?.tickets?.firstOrNull()

fun getFirstTERTicket(order: TEROrder): TERTicket? =
        order.tickets?.firstOrNull()

/**
 * The ticket name wins unless both its parts are blank. Only the owner fallback is trimmed, so a
 * ticket with only a first name keeps a trailing space.
 */
@Suppress("SENSELESS_COMPARISON")
fun getFullName(terTicket: TERTicket, terOwner: TEROwner?) =
        "${terTicket?.firstname ?: ""} ${terTicket?.lastname ?: ""}"
                .takeIf { it.isNotBlank() }
                ?: "${terOwner?.firstname ?: ""} ${terOwner?.lastname ?: ""}".trim()

/**
 * The ticket's birth date comes first, then the owner's, else an empty string.
 */
@Suppress("SENSELESS_COMPARISON")
fun getBirthDate(terTicket: TERTicket, terOwner: TEROwner?, pattern: String) =
        terTicket.birthDate?.toString(pattern)
                ?: terOwner?.birthDate?.toString(pattern)
                ?: ""

/**
 * return a list of [FullName]s of all the passengers of a Ter Order
 */
fun getPassengersFullName(terTickets: List<TERTicket?>?): List<FullName> = terTickets
        ?.filterNotNull()
        ?.map { FullName(it.firstname ?: "", it.lastname ?: "") }
        ?.distinct()
        ?: ArrayList()


internal fun getTravelType(terTicket: TERTicket?, order: TEROrder): MMTTravelType =
        when {
            // A round-trip ticket overrides the order direction. A null ticket falls through to
            // the order, and any direction other than OUTWARD becomes INWARD.
            terTicket?.direction == Direction.ROUND_TRIP ->
                MMTTravelType.ROUNDTRIP

            order.direction == TERItineraryDirection.OUTWARD ->
                MMTTravelType.OUTWARD

            else -> MMTTravelType.INWARD

        }

fun Application.applyMMTFlags() {
    val allowTerPricing = PersistedFeatureFlags.isEnabled(IFeatureFlags.FeatureFlag.TER_PRICING)
    val allowApplePay = PersistedFeatureFlags.isEnabled(IFeatureFlags.FeatureFlag.TER_NFC_BUY_AND_SEARCH)
    Ter.applyFeatureFlags(this, allowTerPricing, allowApplePay)
}

fun Activity.showCatalog() {
    application.applyMMTFlags()
    Ter.showCatalog(this, CatalogPageId.builder().build())
}

fun Activity.showTerOffers(outwardItinerary: Itinerary, inwardItinerary: Itinerary? = null) {
    application.applyMMTFlags()
    //show dashboard on pricing feature flag
    val allowTerPricing = PersistedFeatureFlags.isEnabled(IFeatureFlags.FeatureFlag.TER_PRICING)
    val allowApplePay = PersistedFeatureFlags.isEnabled(IFeatureFlags.FeatureFlag.TER_NFC_BUY_AND_SEARCH)

    val terInput: Ter.Input = when {
        inwardItinerary == null -> Ter.Input(
                TerItineraryUtils.toTerItinerary(outwardItinerary, false),
                null,
                allowApplePay)

        else -> Ter.Input(
                TerItineraryUtils.toTerItinerary(outwardItinerary, false),
                TerItineraryUtils.toTerItinerary(inwardItinerary, true),
                allowApplePay)
    }

    // Without pricing, the dashboard opens with this activity's intent data instead of the offers
    // screen.
    if (allowTerPricing) {
        Ter.showOffers(this, terInput)
    } else {
        this.startActivity(Intent(Intent.ACTION_VIEW, intent.data, this, DashBoardActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.no_animation)
    }
}

fun isTerTicketForBike(itineraryCard: ItineraryCard?): Boolean {
    if (itineraryCard !is TerOrderItineraryCard) return false
    val firstTicket = getFirstTERTicket(itineraryCard) ?: return false
    // Only the first ticket's code is checked. An order with no tickets is never for a bike.
    return TER_TICKET_BIKE_REGEX.toRegex().matches(firstTicket.textData.ctcr)
}
