package com.velbemex.mmter.domain

import androidx.annotation.VisibleForTesting
import com.velbemex.mmter.domain.model.Owner
import com.velbemex.mmter.domain.model.SearchOffersWishes
import com.velbemex.mmter.domain.model.Travelers
import com.velbemex.mmter.domain.v2.itineraries.models.TravelEntity
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import com.velbemex.mmter.utils.returnCb2dOffers
import com.velbemex.mmter.utils.returnNfcAndDiscountCb2dOffers
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@VisibleForTesting
fun findCb2dOffers(offers: List<OfferEntity>) = offers.returnCb2dOffers()

/**
 * Empty when findNfcPrice is null. Otherwise CB2D offers are kept or dropped against the lowest
 * NFC price.
 */
fun findNfcAndBestCb2DOffers(offers: List<OfferEntity>): List<OfferEntity> =
    findNfcPrice(offers)?.let { nfcPrice -> removeExpensiveCb2dOffers(offers, nfcPrice) } ?: listOf()

fun findNfcPrice(offers: List<OfferEntity>): Double? {
    // Lowest price among NFC quotations; quotations without a price are skipped. For NFC prices
    // 12.0, none and 9.5 the result is 9.5. Null when no NFC quotation has a price.
    var priceNfc: Double? = null
    for (offer in offers) {
        for (quotation in offer.quotations) {
            if (quotation.hasNfcQuotations()) {
                priceNfc = priceNfc?.let { price ->
                    quotation.price?.let { if (it < price) it else price } ?: price
                } ?: quotation.price
            }

        }
    }

    return priceNfc
}

@VisibleForTesting
fun isMeOwner(travelers: Travelers, owner: Owner?): Boolean {

    val firstTraveler = travelers.firstTraveler.email
    // A null owner gives false. Otherwise the owner must share the first traveler's email and be
    // the only traveler.
    return owner?.let { firstTraveler == owner.email && travelers.isSingleTraveler() } ?: false
}

@VisibleForTesting
fun isTravelingToday(travelDate: DateTime): Boolean {
    val now = Calendar.getInstance()
    val df = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    val nowString = df.format(now.time)
    val travelString = df.format(travelDate.toDate())

    return nowString == travelString
}

fun removeExpensiveCb2dOffers(offers: List<OfferEntity>, nfcPrice: Double) =
    offers.returnNfcAndDiscountCb2dOffers(nfcPrice)

/**
 * Strips NFC quotations first, then drops any offer left with no quotation.
 */
@VisibleForTesting
fun removeNfcOffers(offers: List<OfferEntity>): List<OfferEntity> =
    offers.map { offer ->
        offer.copy(
            quotations = offer.quotations.mapNotNull { q ->
                if (!q.hasNfcQuotations()) q else null
            }
        )
    }.mapNotNull { offer ->
        if (offer.quotations.isNotEmpty()) offer else null
    }

/**
 * Runs synchronously on the calling thread through blockingGet. Only offers matching the requested
 * direction are kept.
 */
fun retrieveCb2dOffers(mode: SearchOffersWishes.Mode, travel: TravelEntity) =
    travel.copy(offers = Single.just(travel)
        .map { it.offers }
        .map { offers -> removeNfcOffers(offers) }
        .flatMapObservable { Observable.fromIterable(it) }
        .filter { offer ->
            with(offer) {
                (mode == SearchOffersWishes.Mode.OUTWARD && isOutward())
                        || (mode == SearchOffersWishes.Mode.INWARD && isInward())
            }
        }
        .toList()
        .blockingGet())

/**
 * Same direction filter as retrieveCb2dOffers, applied after selecting the NFC offers and the
 * cheaper CB2D offers.
 */
fun retrieveNfcOffers(mode: SearchOffersWishes.Mode, travel: TravelEntity) =
    travel.copy(offers = Single.just(travel)
        .map { it.offers }
        .map { offers -> findNfcAndBestCb2DOffers(offers) }
        .flatMapObservable { Observable.fromIterable(it) }
        .filter { offer ->
            with(offer) {
                (mode == SearchOffersWishes.Mode.OUTWARD && isOutward())
                        || (mode == SearchOffersWishes.Mode.INWARD && isInward())
            }
        }
        .toList()
        .blockingGet())

@VisibleForTesting
fun isMeOwner(travelers: com.velbemex.mmter.domain.v2.Travelers, owner: Owner?): Boolean {
    val firstTraveler = travelers.getFirstTraveler()?.email
    return owner?.let { firstTraveler == owner.email && travelers.isSingleTraveler() } ?: false
}
