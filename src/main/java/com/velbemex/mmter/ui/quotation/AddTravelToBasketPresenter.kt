package com.velbemex.mmter.ui.quotation

import com.velbemex.mmter.data.remote.model.enums.HttpErrors
import com.velbemex.mmter.domain.BasketManager
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.enums.AppErrors
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.common.error.NoopAction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AddTravelToBasketPresenter<V : AddTravelToBasketView> @Inject constructor(basketManager: BasketManager) :
    BasePresenter<BasketManager, V>(basketManager) {

    /**
     * Itinerary travels report failures under the itinerary epic; catalog travels use the catalog
     * epic.
     */
    fun onAddToBasket(travel: TravelWishes?, errorListener: (ErrorCode) -> Unit) {
        val addTravelToBasket = modelManager.addTravelToBasket(travel)
        onAddToBasket(addTravelToBasket, travel?.getComposedOfferList(), travel?.travelers, errorListener, true)
    }

    fun onAddToCatalogBasket(travel: CatalogTravelWishes?, errorListener: (ErrorCode) -> Unit) {
        val addTravelToBasket = modelManager.addTravelToBasket(travel)
        // A catalog travel carries one offer, so it is wrapped in a list. A null travel still
        // yields a one-element list holding null.
        onAddToBasket(addTravelToBasket, listOf(travel?.catalogOffer), travel?.travelers, errorListener, false)
    }

    private fun onAddToBasket(
        addTravelToBasket: Single<String>,
        offers: List<OfferEntity?>?,
        travelers: List<TravelerEntity>?,
        errorListener: (ErrorCode) -> Unit,
        isTravelProduct: Boolean
    ) {
        view?.showLoading()
        // The owner is added only after the travel is in the basket. The order id from the first
        // call is passed on, and the addOwner result is dropped. A failure in either step reaches
        // onError. The subscription is disposed with the presenter.
        disposables.add(
            addTravelToBasket
                .flatMap { orderId -> modelManager.addOwner(orderId, offers, travelers).map { orderId } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<String>() {

                    override fun onError(e: Throwable) {
                        view?.hideLoading()
                        val errorEpic = if (isTravelProduct) Epic.ITINERARY else Epic.CATALOG
                        var errorCode = ErrorCode.from(errorEpic, e)
                        val isOrderNotFound = HttpErrors.NOT_FOUND == errorCode.httpCode
                        val isOrderModificationForbidden =
                            HttpErrors.COMMANDE_MODIFICATION_INTERDITE == errorCode.errorCode
                        val isAuthorizationForbidden = HttpErrors.FORBIDDEN_ACCESS_RIGHTS == errorCode.httpCode
                        val isUnAuthorized = HttpErrors.AUTHENTICATION_REQUIRED == errorCode.httpCode
                        val isUnavailable =
                            errorCode.errorCode in arrayOf(
                                HttpErrors.PROPOSITION_INEXISTANTE,
                                HttpErrors.COMMANDE_PRODUIT_QUOTA_ATTEINT,
                                HttpErrors.PRODUIT_CONTINGENTE_NON_DISPONIBLE
                            )

                        // Every failure is tracked with the server's code, before any remapping
                        // below.
                        trackAddOfferError(errorCode)

                        // Only unavailable offers go to the caller's listener. All other errors
                        // are shown by the view itself.
                        when {
                            isUnavailable -> {
                                errorListener.invoke(errorCode)
                            }
                            else -> {
                                // A missing authentication resets the basket and clears the
                                // account, but the original error is still shown.
                                if (isUnAuthorized) {
                                    modelManager.initNewBasket()
                                    modelManager.clearAccount()
                                }
                                // The basket is reset because the current order can no longer be
                                // used. Not-found and modification-forbidden both become
                                // NOT_FOUND, and a 403 becomes UNAUTHORIZED.
                                if (isOrderNotFound || isOrderModificationForbidden || isAuthorizationForbidden) {
                                    modelManager.initNewBasket()
                                    errorCode = if (isOrderNotFound || isOrderModificationForbidden) {
                                        AppErrors.NOT_FOUND.toErrorCode()
                                    } else {
                                        AppErrors.UNAUTHORIZED.toErrorCode()
                                    }
                                }
                                view?.showError(errorCode, NoopAction())
                            }
                        }
                    }

                    override fun onSuccess(orderId: String) {
                        // Navigation starts before the loading indicator is hidden.
                        view?.nextAddToBasket()
                        view?.hideLoading()
                    }

                    private fun trackAddOfferError(errorCode: ErrorCode) {
                        errorsTracker.trackAddOfferToOrderWSError(errorCode)
                    }

                })
        )
    }

}
