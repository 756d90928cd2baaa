package fr.velbemex.sdkidfm.domains.catalog

import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository
import javax.inject.Inject

/**
 * Use case to manage the selected offer information
 * */
class SelectedOfferUseCase @Inject constructor(private val selectedOfferRepository: SelectedOfferRepository){

    /**
     * Delete the selected offer
     * */
    suspend fun deleteSelectedOffer() {
        selectedOfferRepository.deleteSelectedOffer()
    }

    /**
     * returns price offer
     * */
    suspend fun  getPriceOffer() : Int {
        // Price and quantity are kept apart from the offer itself. Both getters may return null,
        // so callers must handle a value that was never saved.
        return selectedOfferRepository.getPriceOffer()
    }


    /**
     * returns quantity offer
     * */
    suspend fun getQuantityOffer() : Int {
        return selectedOfferRepository.getQuantityOffer()
    }

    /**
     *returns the selected offer
     * */
    suspend fun getSelectedOffer(): Offer? {
        return selectedOfferRepository.getSelectedOffer()
    }

    /**
     * Save [quantity] instance offer
     * */
    suspend fun saveQuantityOffer(quantity: Int) {
        selectedOfferRepository.saveQuantityOffer(quantity)
    }

    /**
     * Save [price] instance offer
     * */
    suspend fun savePriceOffer(price:Int) {
        // Prices are Int values here, matching the Int unit and total prices used by the total
        // price use case.
        selectedOfferRepository.savePriceOffer(price)
    }

    /**
     * Save selected [offer] instance offer
     * */
    suspend fun saveSelectedOffer(offer: Offer) {
        selectedOfferRepository.saveSelectedOffer(offer)
    }
}
