package com.velbemex.mmter.ui.quotation

import com.velbemex.mmter.data.remote.model.CatalogOfferUserWishes
import com.velbemex.mmter.data.remote.model.ProductTravelEntity
import com.velbemex.mmter.data.remote.model.enums.HttpErrors
import com.velbemex.mmter.domain.CatalogueOffersManager
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.common.CheckVersionPresenter
import com.velbemex.mmter.ui.common.error.ErrorAction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * Drives the catalog offers screen and shares its view with the basket and version-check
 * presenters.
 */
class CatalogOffersPresenter @Inject constructor(modelManager: CatalogueOffersManager,
                                                 var mAddTravelToBasketPresenter: AddTravelToBasketPresenter<AddTravelToBasketView>)
    : BasePresenter<CatalogueOffersManager, CatalogOffersView>(modelManager) {

    @Inject lateinit var mCheckVersionPresenter: CheckVersionPresenter

    /**
     * The version-check presenter is injected separately, so it is destroyed here along with this
     * one.
     */
    override fun destroy() {
        super.destroy()
        mCheckVersionPresenter.destroy()
    }

    fun onLoadView(catalogOfferUserWishes: CatalogOfferUserWishes) {
        view?.showLoading()

        // Fetches on the io thread and delivers on the main thread. The version check runs only
        // after a success, never on empty or error.
        disposables.add(modelManager.catalogOffers(catalogOfferUserWishes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterSuccess { mCheckVersionPresenter.checkVersion() }
                .subscribeWith(object : DisposableMaybeObserver<ProductTravelEntity>() {
                    override fun onSuccess(travel: ProductTravelEntity) {
                        view?.let {
                            it.setupOffersView(travel)
                            it.hideLoading()
                        }
                    }

                    override fun onError(e: Throwable) {
                        val code = ErrorCode.from(Epic.CATALOG, e)
                        view?.let {
                            it.hideLoading()

                            // Quota errors send the user back to the product; other errors offer a reload
                            if (code.errorCode.contains(HttpErrors.PRODUCT_INSUFFICIENT_QUOTA)
                                    || code.errorCode.contains(HttpErrors.PRODUCT_REACHED_QUOTA)) {
                                // Here `it` is the view, so the action returns to the catalog
                                // product.
                                it.showError(code, ErrorAction { it.goBackToCatalogProduct() })
                            } else {
                                it.showError(code, ErrorAction { it.reloadViews() })
                            }
                        }

                        // Tracked even when no view is attached.
                        errorsTracker.trackFetchCatalogOffersWsError(code)
                    }

                    // An empty result only hides loading, and no offers view is set up.
                    override fun onComplete() {
                        view?.hideLoading()
                    }
                })
        )
    }

    fun onOfferSelected(offer: OfferEntity, travel: ProductTravelEntity, catalogOfferUserWishes: CatalogOfferUserWishes, incompleteInformationDisplayed: Boolean) {
        // The zone label is used only when there is no origin station. If both are null, the label
        // is null.
        val fromZone: String? = if (catalogOfferUserWishes.origin == null && catalogOfferUserWishes.originZone != null) {
            catalogOfferUserWishes.originZone.label
        } else catalogOfferUserWishes.origin?.label
        val toZone: String? = if (catalogOfferUserWishes.destination == null && catalogOfferUserWishes.destinationZone != null) {
            catalogOfferUserWishes.destinationZone.label
        } else catalogOfferUserWishes.destination?.label

        // Passed empty at this point.
        val travelers = ArrayList<TravelerEntity>()

        val catalogTravelWishes = CatalogTravelWishes(offer, travelers, travel.travelers, travel.diffusionList,
                CatalogTravelWishes.ItineraryCatalog(
                        origin = fromZone,
                        destination = toZone,
                        departureDate = catalogOfferUserWishes.outwardDate ?: DateTime.now()))

        // Skips the detail screen only when no incomplete-information notice was shown, the offer
        // has no via and there is at most one traveler.
        if ((!incompleteInformationDisplayed
                        && !offer.isContainingVia()
                        && travel.travelers.size <= 1)) {
            view?.nextClickSelectPassengers(catalogTravelWishes)
        } else {
            view?.nextClickMoreDetailOnOffer(catalogTravelWishes)
        }
    }

    fun onPassengersSelected(travel: CatalogTravelWishes?) {
        mAddTravelToBasketPresenter.onAddToCatalogBasket(travel) {
            view?.showError(it, ErrorAction { view?.goBackToCatalogProduct() })
        }
    }

    /**
     * mCheckVersionPresenter must already be injected, or this lateinit access throws.
     */
    override fun setView(view: CatalogOffersView) {
        super.setView(view)
        mAddTravelToBasketPresenter.setView(view)
        mCheckVersionPresenter.setView(view)
    }
}
