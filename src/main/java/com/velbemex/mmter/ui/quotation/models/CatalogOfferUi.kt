package com.velbemex.mmter.ui.quotation.models

import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes

/**
 * Sealed, so a when over OfferSelection and Basket needs no else branch.
 */
sealed class CatalogOfferUi {
    abstract val offer: OfferUi
    abstract val catalogItineraryForView: CatalogTravelWishes.ItineraryCatalog?
    abstract val adultTravelersCount: Int
    abstract val childTravelersCount: Int

    fun containsGroupOffer() = offer.isGroup()
    /**
     * Only the first quotation decides this; first() throws NoSuchElementException when quotations
     * is empty, so every offer needs at least one.
     */
    fun isContingentProduct() = offer.quotations.first().isContingentProduct
    /**
     * Same rule as above: the first quotation decides, and an empty quotations list throws.
     */
    fun isSubscription() = offer.quotations.first().isSubscription

    data class OfferSelection(
        override val offer: OfferUi,
        override val catalogItineraryForView: CatalogTravelWishes.ItineraryCatalog?,
        val groupPrices: List<GroupPrice>?,
        val pricePerAdult: Double?,
        val pricePerChild: Double?,
        override val adultTravelersCount: Int,
        override val childTravelersCount: Int
    ) : CatalogOfferUi() {
        data class GroupPrice(
            val typology: String,
            val price: Double
        )
    }

    data class Basket(
        override val offer: OfferUi,
        override val catalogItineraryForView: CatalogTravelWishes.ItineraryCatalog?,
        override val adultTravelersCount: Int,
        override val childTravelersCount: Int,
        val namedPrice: List<NamedPrice>
    ) : CatalogOfferUi() {
        data class NamedPrice(
            val firstName: String,
            val lastName: String,
            val isGroup: Boolean,
            val price: Double
        )
    }
}
