package com.velbemex.mmter.ui.quotation

import com.velbemex.mmter.data.v2.travelers.remote.filterAdultTravelers
import com.velbemex.mmter.data.v2.travelers.remote.filterChildTravelers
import com.velbemex.mmter.domain.CatalogueOffersManager
import com.velbemex.mmter.domain.model.enums.TravelerTypology
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes
import com.velbemex.mmter.domain.v2.offers.toUI
import com.velbemex.mmter.domain.v2.order.models.Proposition
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.common.error.ErrorAction
import com.velbemex.mmter.ui.quotation.models.CatalogOfferUi
import javax.inject.Inject
import org.joda.time.DateTime

class CatalogOfferPresenter @Inject constructor(
    offersManager: CatalogueOffersManager,
    val addTravelToBasketPresenter: AddTravelToBasketPresenter<AddTravelToBasketView>
) : BasePresenter<CatalogueOffersManager, CatalogOfferView>(offersManager) {

    /**
     * Nothing happens, not even the throw, when no view is attached. A proposition takes
     * precedence over wishes. When both are null, the call throws.
     */
    fun onLoadView(wishes: CatalogTravelWishes?, proposition: Proposition?) {
        view?.let { view ->
            val data = if (proposition != null) {
                // Only the first offer is used. An empty list makes first() throw.
                val catalogProduct = proposition.offers.first()

                val catalogOfferUi = catalogProduct.toUI()
                // Missing labels become empty strings, and a missing outward date falls back to
                // the current time.
                val itinerary = CatalogTravelWishes.ItineraryCatalog(
                    catalogProduct.businessRelationship?.businessRelationshipOrigin?.label ?: "",
                    catalogProduct.businessRelationship?.businessRelationshipDestination?.label ?: "",
                    (catalogProduct.outwardDate() ?: DateTime.now())
                )
                // Only ADULT and CHILD are counted, so other typologies appear in neither count.
                val adultNumbers = proposition.voyageurs.count { it.typology == TravelerTypology.ADULT }
                val childrenNumbers = proposition.voyageurs.count { it.typology == TravelerTypology.CHILD }
                val travelerQuotationId = proposition.voyageurs.map { it.number }
                // Quotations lacking either a holder or a price are dropped from the basket.
                val quotation = catalogProduct.getQuotations(travelerQuotationId).mapNotNull {
                    val holder = it.holder
                    val price = it.price
                    if (price != null && holder != null) {
                        CatalogOfferUi.Basket.NamedPrice(holder.firstname, holder.lastname, it.isGroup(), price)
                    } else {
                        null
                    }
                }

                CatalogOfferUi.Basket(catalogOfferUi, itinerary, adultNumbers, childrenNumbers, quotation)
            } else if (wishes != null) {
                val catalogOfferUi = wishes.catalogOffer.toUI()
                val itinerary = wishes.catalogItineraryForView
                // One group price per quotation holder, keyed by its computed typology code.
                // Holders without a priced quotation are skipped.
                val quotationsNumber = wishes.catalogOffer
                    .getQuotationHolders(wishes.travelers)
                    .mapNotNull { holder ->
                        val quotation = wishes.catalogOffer.getQuotation(holder.number)
                        quotation?.price?.let {
                            CatalogOfferUi.OfferSelection.GroupPrice(holder.computedTypology().code, it.toDouble())
                        }
                    }
                // A single unit price comes from the first matching quotation. It is null when no
                // adult, or no child, has one.
                val adultPrice = wishes.catalogOffer.getQuotations(wishes.travelersToFill.filterAdultTravelers().map { it.number }).firstOrNull()?.price
                val childrenPrice = wishes.catalogOffer.getQuotations(wishes.travelersToFill.filterChildTravelers().map { it.number }).firstOrNull()?.price
                val adultNumbers = wishes.travelersToFill.count { it.typology == TravelerTypology.ADULT }
                val childrenNumbers = wishes.travelersToFill.count { it.typology == TravelerTypology.CHILD }
                CatalogOfferUi.OfferSelection(
                    catalogOfferUi,
                    itinerary,
                    quotationsNumber,
                    adultPrice,
                    childrenPrice,
                    adultNumbers,
                    childrenNumbers
                )
            } else {
                throw IllegalArgumentException("wishes and proposition are null")
            }

            view.setupViews(data)
        }
    }

    fun onOfferSelected(data: CatalogTravelWishes?) {
        view?.nextClickSelectPassengers(data)
    }

    fun onPassengersSelected(travel: CatalogTravelWishes) {
        // Only offer-unavailable errors reach this listener. Other errors are shown by the basket
        // presenter.
        addTravelToBasketPresenter.onAddToCatalogBasket(travel) { err ->
            view?.showError(err, ErrorAction {
                view?.goBackToCatalogProduct()
            })
        }
    }

    override fun setView(view: CatalogOfferView) {
        super.setView(view)
        // The basket presenter shares this view so it can show loading, errors and navigation on
        // this screen.
        addTravelToBasketPresenter.setView(view)
    }
}
