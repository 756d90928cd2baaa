package com.velbemex.mmter.ui.quotation

import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.SearchOffersWishes
import com.velbemex.mmter.domain.model.enums.Diffusion
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import com.velbemex.mmter.ui.common.error.ErrorAction
import com.velbemex.mmter.ui.quotation.models.OfferUi

/**
 * Extends AddTravelToBasketView so the same view can be given to the basket presenter.
 */
interface OffersView : AddTravelToBasketView {
    fun setupEmptyOffersView()
    fun saveOffersEntitiesIntoState(offers: List<OfferEntity>)
    /**
     * isNewData is true after a fetch and false when offers are restored.
     */
    fun setupOffersView(offers: List<OfferUi>, itineraryMode: ItineraryMode, isNewData: Boolean)
    fun setupTravelData(diffusion: Diffusion)
    fun setupPassengersSummaryView(travelers: List<TravelerEntity>)
    /**
     * The traveler may be null.
     */
    fun nextClickModifyPassengerInformation(traveler: TravelerEntity?, travel: TravelWishes)
    fun nextClickModifyPassengerListInformation(travel: TravelWishes)
    fun nextClickModifyPassengerProfile()
    fun nextSelectOfferClick()
    fun reloadViews()
    fun goBackToOutwardOffers()
    fun goToItinerarySearch()
    override fun showError(errorCode: ErrorCode, action: ErrorAction?)
    fun showInwardItineraryResult(searchOffersWishes: SearchOffersWishes)
    fun showInwardOffers(searchOffersWishes: SearchOffersWishes)
}
