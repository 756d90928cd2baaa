package fr.velbemex.sdkidfm.domains.catalog

import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.domains.catalog.model.OfferZone
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository
import javax.inject.Inject

/**
 * Use case to manage offer total price
 * */
class OfferTotalPriceUseCase @Inject constructor(private val offerTotalPriceRepository: OfferTotalPriceRepository) {

    /**
     * returns the total price of [quantity] items at [unitPrice].
     * */
    suspend fun getTotalPrice(unitPrice: Int, quantity: Int): Int {
        return offerTotalPriceRepository.getTotalPrice(unitPrice, quantity)
    }

    /**
     * returns [offerZone] unit price.
     * */
    suspend fun getUnitPrice(offerZone: OfferZone?, offer: Offer): Int {
        // offerZone may be null; the offer unit price is used then.
        return offerTotalPriceRepository.getUnitPrice(offerZone, offer)
    }

    /**
     * returns the [price] formatted price.
     * */
    fun getTotalPrice(price: Int?): Float {
        // This overload does not suspend and accepts a null price. It shares its name with the
        // two-argument total computation.
        return offerTotalPriceRepository.getTotalPrice(price)
    }
}
