package com.velbemex.mmter.ui.quotation

import com.velbemex.mmter.domain.OffersManager
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.SearchOffersWishes
import com.velbemex.mmter.domain.v2.Travelers
import com.velbemex.mmter.domain.v2.itineraries.OffersV2
import com.velbemex.mmter.domain.v2.itineraries.models.TravelEntity
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes
import com.velbemex.mmter.domain.v2.offers.toUI
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.common.CheckVersionPresenter
import com.velbemex.mmter.ui.common.error.ErrorAction
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker
import com.velbemex.mmter.ui.quotation.models.OfferUi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class OffersPresenter @Inject
constructor(offersManager: OffersManager) : BasePresenter<OffersManager, OffersView>(offersManager) {

    @Inject
    lateinit var mAddTravelToBasketPresenter: AddTravelToBasketPresenter<AddTravelToBasketView>

    @Inject
    lateinit var mCheckVersionPresenter: CheckVersionPresenter

    @Inject
    lateinit var mOffersFragmentTracker: OffersFragmentTracker

    override fun destroy() {
        super.destroy()
        // The check-version presenter is injected separately, so it is destroyed here too.
        mCheckVersionPresenter.destroy()
    }

    fun onLoadView(offers: List<OfferUi>?, itineraryMode: ItineraryMode?) {
        if (offers != null) {
            // Restored offers are shown with isNewData false. A null mode falls back to OUTWARD.
            view?.setupOffersView(offers, itineraryMode ?: ItineraryMode.OUTWARD, false)
        }
    }

    fun onModifyPassengerProfile() {
        view?.nextClickModifyPassengerProfile()
    }

    fun onOfferSelected(
        offerEntity: OfferEntity,
        searchOffersWishes: SearchOffersWishes,
        itineraryMode: ItineraryMode,
        isFromItinerarySearch: Boolean
    ) {

        val travelers = Travelers(searchOffersWishes.voyage.travelers)

        // A one-way trip or an inward choice completes the travel and goes to the basket or
        // passenger screens. An outward choice on a round trip goes on to the inward search.
        if (searchOffersWishes.isOneWayTrip || itineraryMode == ItineraryMode.INWARD) {
            // On the inward step the outward offer is the one already kept in the voyage.
            val outwardOffer = if (itineraryMode == ItineraryMode.OUTWARD) offerEntity else searchOffersWishes.voyage.outwardOffer
            // A one-way outward choice clears any inward offer.
            val inwardOffer = if (itineraryMode == ItineraryMode.INWARD) offerEntity else null

            val travelWishes = searchOffersWishes.voyage.copyOutwardOffer(outwardOffer).copyInwardOffer(inwardOffer)
            // Group offers always go through the passenger screens, even when traveler details are
            // complete.
            if (travelers.areTravelersInfoComplete() && !travelWishes.containsGroupOffer()) {
                // Travelers information is complete and no group offer: add to basket directly
                addToBasket(searchOffersWishes, travelWishes, itineraryMode, isFromItinerarySearch)
            } else {
                if (Travelers(travelWishes.getTravelQuotationHolders()).isSingleTraveler()) {
                    // A single traveler edits only that traveler. Several travelers get the list
                    // screen.
                    view?.nextClickModifyPassengerInformation(Travelers(travelWishes.getTravelQuotationHolders()).getFirstTraveler(), travelWishes)
                } else {
                    view?.nextClickModifyPassengerListInformation(travelWishes)
                }
            }
        } else {
            val travelWishes = searchOffersWishes.voyage.copyOutwardOffer(offerEntity)
            // The mode is set to INWARD so the next screen searches the return leg with the chosen
            // outward offer.
            val modeSearch = searchOffersWishes.toBuilder().voyage(travelWishes).mode(SearchOffersWishes.Mode.INWARD).build()
            // With no inward itinerary yet, the itinerary results are shown first. Otherwise the
            // inward offers are shown directly.
            if (searchOffersWishes.voyage.inwardItinerary == null) {
                view?.showInwardItineraryResult(modeSearch)
            } else {
                view?.showInwardOffers(modeSearch)
            }
        }
    }

    fun onRefreshView(searchOffersWishes: SearchOffersWishes, offers: List<OfferUi>?, itineraryMode: ItineraryMode) {
        val travelers = modelManager.travelers(searchOffersWishes.voyage.travelers)
        view?.setupPassengersSummaryView(travelers)
        // Offers are fetched only when none were restored. A restored empty list skips the fetch.
        if (offers == null) {
            view?.showLoading()
            view?.setupEmptyOffersView()
            fetchOffers(searchOffersWishes, itineraryMode)
        }
    }

    fun onValidatePassengersInformation(searchOffersWishes: SearchOffersWishes, travel: TravelWishes, itineraryMode: ItineraryMode, isFromItinerarySearch: Boolean) {
        addToBasket(searchOffersWishes, travel, itineraryMode, isFromItinerarySearch)
    }

    fun trackOffers(offersEntity: List<OfferEntity>?, searchOffersWishes: SearchOffersWishes?, itineraryMode: ItineraryMode?) {
        mOffersFragmentTracker.track(OffersV2(offersEntity), searchOffersWishes, itineraryMode)
    }

    fun trackSelectedOffer(offer: OfferEntity, searchOffersWishes: SearchOffersWishes?, itineraryMode: ItineraryMode?) {
        mOffersFragmentTracker.trackOfferSelected(offer.toUI(), searchOffersWishes, itineraryMode)
    }

    // region HELPERS

    private fun addToBasket(searchOffersWishes: SearchOffersWishes, travel: TravelWishes, itineraryMode: ItineraryMode, isFromItinerarySearch: Boolean) {
        // The retry target depends on where the user came from. Itinerary search wins over the
        // inward mode, and otherwise offers are fetched again.
        mAddTravelToBasketPresenter.onAddToBasket(travel, { errorCode ->
            val errorAction = when {
                isFromItinerarySearch -> ErrorAction { view?.goToItinerarySearch() }
                itineraryMode == ItineraryMode.INWARD -> ErrorAction { view?.goBackToOutwardOffers() }
                else -> ErrorAction { onRefreshView(searchOffersWishes, null, itineraryMode) }
            }
            view?.showError(errorCode, errorAction)
        })
    }


    private fun fetchOffers(searchOffersWishes: SearchOffersWishes, itineraryMode: ItineraryMode) {
        // Force searchOffersWishes mode from the itinerary mode
        val mode = if (itineraryMode == ItineraryMode.OUTWARD) SearchOffersWishes.Mode.OUTWARD else SearchOffersWishes.Mode.INWARD

        disposables.add(modelManager.offers(searchOffersWishes.toBuilder().mode(mode).build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess {
                    // The version check runs only after a successful fetch, never after an empty
                    // result or an error.
                    mCheckVersionPresenter.checkVersion()
                }
                .subscribeWith(object : DisposableMaybeObserver<TravelEntity>() {
                    override fun onError(exception: Throwable) {

                        val errorCode = ErrorCode.from(Epic.ITINERARY, exception)
                        view?.run {
                            hideLoading()
                            showError(errorCode, ErrorAction { reloadViews() })
                            // The saved offers are reset to an empty list on error.
                            saveOffersEntitiesIntoState(ArrayList())
                        }

                        errorsTracker.trackFetchOffersWSError(errorCode)
                    }

                    // An empty Maybe means no travel was found. It is shown as an empty offer list
                    // and saved as an empty state.
                    override fun onComplete() {
                        view?.run {
                            hideLoading()
                            saveOffersEntitiesIntoState(ArrayList())
                            setupOffersView(ArrayList(), itineraryMode, true)
                        }
                    }

                    override fun onSuccess(travel: TravelEntity) {
                        view?.run {
                            hideLoading()
                            // Null offers become an empty list in both the saved state and the UI.
                            saveOffersEntitiesIntoState(travel.offers?.toMutableList() ?: ArrayList())
                            setupTravelData(travel.diffusionList)
                            setupOffersView(travel.offers?.toUI() ?: ArrayList(), itineraryMode, true)
                        }
                    }
                }))
    }

    // endregion HELPERS

    // region BasePresenter

    override fun setView(view: OffersView) {
        // The helper presenters drive the same view, which implements their view interfaces.
        super.setView(view)
        mAddTravelToBasketPresenter.setView(view)
        mCheckVersionPresenter.setView(view)
    }

    // endregion BasePresenter

}
