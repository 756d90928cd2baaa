package fr.velbemex.sdkidfm.domains.catalog.repository

import fr.velbemex.sdkidfm.domains.catalog.model.Offer

interface SelectedOfferRepository {
    suspend fun saveSelectedOffer(offer: Offer)
    suspend fun getSelectedOffer(): Offer?
    suspend fun deleteSelectedOffer()
    /**
     * Quantity and price are saved separately from the selected offer itself.
     */
    suspend fun getQuantityOffer(): Int
    suspend fun saveQuantityOffer(quantity: Int)
    suspend fun getPriceOffer(): Int
    suspend fun savePriceOffer(price: Int)
}
