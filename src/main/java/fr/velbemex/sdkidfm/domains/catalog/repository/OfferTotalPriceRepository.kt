package fr.velbemex.sdkidfm.domains.catalog.repository

import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.domains.catalog.model.OfferZone

interface OfferTotalPriceRepository {
    suspend fun getTotalPrice(unitPrice: Int, quantity: Int): Int
    suspend fun getUnitPrice(offerZone: OfferZone?, offer: Offer): Int
    /**
     * Overload on a nullable price that returns a Float, separate from the Int total above.
     */
    fun getTotalPrice(price: Int?): Float
}
