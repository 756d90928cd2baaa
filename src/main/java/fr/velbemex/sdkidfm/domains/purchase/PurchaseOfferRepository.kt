package fr.velbemex.sdkidfm.domains.purchase

import fr.velbemex.sdkidfm.domains.purchase.model.PurchaseOffer

/**
 * Suspends; success or a typed error comes back in PurchaseOfferResult.
 */
interface PurchaseOfferRepository {
    /**
     * La méthode achète une offre pour une carte
     *
     * @param purchaseOffer l'offre à acheter
     * @param calypsoId l'id de la carte
     *
     * @return le résultat de la méthode
     */
    suspend fun purchase(purchaseOffer: PurchaseOffer, calypsoId: String): PurchaseOfferResult
}
