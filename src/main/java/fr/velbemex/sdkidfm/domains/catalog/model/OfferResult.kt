package fr.velbemex.sdkidfm.domains.catalog.model

/**
 * A result holds either offers or a CatalogError, never both. Success can still carry an empty
 * list.
 */
sealed class OfferResult {
    data class Success(val offers: List<Offer>) : OfferResult()
    data class Failure(val error: CatalogError) : OfferResult()
}
