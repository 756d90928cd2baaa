package com.velbemex.mmter.ui.basket

import com.velbemex.mmter.data.remote.mapping.toFinalizationFreeTicketErrorReason
import com.velbemex.mmter.data.remote.model.enums.HttpErrors
import com.velbemex.mmter.data.remote.v2.AddOrderItemResponse
import com.velbemex.mmter.domain.BasketManager
import com.velbemex.mmter.domain.Resources
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.Owner
import com.velbemex.mmter.domain.model.enums.AppErrors
import com.velbemex.mmter.domain.model.enums.FinalizationFreeTicketsErrorReason
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import com.velbemex.mmter.domain.model.enums.OrderStatus
import com.velbemex.mmter.domain.model.v2.OrderItemEntity
import com.velbemex.mmter.domain.v2.order.models.WebPaymentInfoEntity
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.common.error.ErrorAction
import com.velbemex.mmter.ui.common.error.NoopAction
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper
import com.velbemex.mmter.ui.finalization.models.toOrderUi
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity
import com.velbemex.mmter.utils.Strings

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BasketPresenter @Inject constructor(basketManager: BasketManager, private val resources: Resources) : BasePresenter<BasketManager, BasketView>(basketManager) {

    @Inject
    lateinit var trackingHelper: TrackingAnalyticsHelper

    private var orderUIForRetry: OrderUi? = null
    private var ownerForRetry: Owner? = null

    fun onRefreshView() {
        val orderId = modelManager.orderId()
        // A null or blank order id shows the empty basket without any fetch.
        if (orderId.isNullOrBlank()) {
            renderEmptyBasket()
        } else {
            showViewLoading()
            onFetchOrder(orderId)
        }
    }

    private fun onFetchOrder(orderId: String) {
        disposables.add(modelManager.findOrderById(orderId)
                .map { order -> order.toOrderUi(resources) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableMaybeObserver<OrderUi>() {
                    // The Maybe completing without a value means no order was found, so the empty
                    // basket is shown.
                    override fun onComplete() {
                        renderEmptyBasket()
                        view?.hideLoading()
                    }

                    override fun onSuccess(order: OrderUi) {
                        renderOrder(order)
                        modelManager.setHasNfcOrder(order.hasNfc)
                        view?.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        val errorCode = ErrorCode.from(Epic.FINALIZATION, e)
                        handleCommonErrors(errorCode, object : ErrorAction {
                            override fun performAction() {
                                onRefreshView()
                            }
                        })
                        // A failed fetch clears the NFC order flag, just as the empty case leaves
                        // it unset.
                        modelManager.setHasNfcOrder(false);
                        view?.hideLoading()
                        errorsTracker.trackFetchOrderWSError(errorCode)
                    }
                }))
    }

    private fun showViewLoading() {
        view?.showLoading()
    }

    fun renderOrder(order: OrderUi?) {
        if (null == order) {
            renderEmptyBasket()
        } else {
            val owner = modelManager.findOwner()
            view?.setupView(owner, order)
        }
    }

    fun onTicketInformationViewDetails() {
        view?.clickViewTicketInformationDetail()
    }

    fun onAddTicketClick() {
        view?.nextClickAddTicket()
    }

    fun onCGVLinkClick() {
        view?.clickCGVLink()
    }

    fun onCatalogProductViewDetails(orderItem: OrderItemEntity?) {
        view?.nextClickViewCatalogProductDetail(orderItem)
    }

    fun onTravelViewDetails(orderItem: OrderItemEntity?) {
        view?.nextClickViewTravelDetail(orderItem)
    }

    fun onDeleteTravel(order: OrderUi, orderItemId: String) {
        showViewLoading()
        disposables.add(modelManager.deleteOffer(listOf(orderItemId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        refreshBasket(order)
                    }

                    override fun onError(e: Throwable) {
                        val errorCode = ErrorCode.from(Epic.FINALIZATION, e)
                        handleCommonErrors(errorCode, NoopAction())
                        view?.hideLoading()
                        errorsTracker.trackDeleteTravelWSError(errorCode)
                    }
                }))
    }

    fun onPayButtonClick(order: OrderUi, owner: Owner) {
        if (order.containsObsoleteTravels) {
            // Obsolete travels block payment before the owner's email is even checked.
            view?.showError(AppErrors.BASKET_CONTAINS_OBSOLETE_ITINERARY.toErrorCode(), NoopAction())
        } else {
            if (Strings.isEmail(owner.email)) {
                view?.clearError()
                onPayOrder(order, owner)
            } else {
                view?.showOwnerError()
            }
        }
    }

    private fun onPayOrder(order: OrderUi, owner: Owner) {
        // These are kept so that retryToPay, offered on network errors, can replay the same
        // payment.
        orderUIForRetry = order
        ownerForRetry = owner
        showViewLoading()

        val usecase = FreeTicketFinalizationUsecase()

        // Only an exact zero price takes the free ticket path. A null price goes to card payment
        // with priceForPayment.
        if (order.price != null && order.price == 0.0) {
            disposables.add(usecase.validateMail(modelManager, order.orderId, owner)
                    .ignoreElement()
                    .andThen(usecase.finalizeFreeTicket(modelManager, order.orderId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<MaterializedOrderEntity>() {
                        override fun onSuccess(returnedOrder: MaterializedOrderEntity) {
                            view?.hideLoading()
                            val returnedOrderEntity = returnedOrder.order
                            // A success with a null order hides the loader and shows nothing else.
                            if (returnedOrderEntity != null) {
                                if (returnedOrderEntity.status == OrderStatus.VALIDE) {
                                    view?.freeTicketFinalized(returnedOrder, OrderGlobalStatus.VALIDE)
                                } else {
                                    // Any status other than VALIDE counts as a failure. A status
                                    // with no matching reason is reported as UNKNOWN.
                                    val reason = returnedOrderEntity.status.toFinalizationFreeTicketErrorReason() ?: FinalizationFreeTicketsErrorReason.UNKNOWN
                                    view?.showFinalizationFreeTicketError(reason)
                                }
                            }

                        }

                        override fun onError(e: Throwable) {
                            val errorCode = ErrorCode.from(Epic.FINALIZATION, e)

                            var reason: FinalizationFreeTicketsErrorReason? = null

                            // The first complete code that maps to a known reason wins. If no code
                            // maps, or the list is empty, the reason becomes UNKNOWN.
                            for (code in errorCode.completeCodes) {
                                reason = code.toFinalizationFreeTicketErrorReason()
                                if (reason != null) {
                                    break
                                }
                            }

                            if (reason == null) reason = FinalizationFreeTicketsErrorReason.UNKNOWN

                            view?.hideLoading()

                            view?.showFinalizationFreeTicketError(reason)
                        }
                    }))
        } else {
            // Each step wraps its failure in its own StepException so that onError can tell a mail
            // validation failure from a card payment failure. The result decides which tracker
            // call runs.
            disposables.add(modelManager.validateMail(order.orderId, owner.email)
                    .onErrorResumeNext(Function<Throwable, SingleSource<out AddOrderItemResponse>> { Single.error(ValidateMailException(it)) })
                    .ignoreElement()
                    .andThen(modelManager.initPaymentByCard(order.orderId, order.priceForPayment))
                    .onErrorResumeNext(Function<Throwable, SingleSource<out WebPaymentInfoEntity>> {
                        // A ValidateMailException from the first step also flows through this
                        // second handler after andThen. It is passed on unchanged so that it is
                        // not rewrapped as a payment failure.
                        if (it is ValidateMailException) {
                            Single.error(it)
                        } else {
                            Single.error(InitPaymentException(it))
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<WebPaymentInfoEntity>() {
                        override fun onSuccess(paymentInfo: WebPaymentInfoEntity) {
                            modelManager.savePayment(paymentInfo.idPaiement)
                            view?.clickPayButton(owner, paymentInfo)
                            view?.hideLoading()
                        }

                        override fun onError(_e: Throwable) {

                            // Errors are classified by the underlying cause, not the wrapper. The
                            // wrapper type in _e is still used below to pick the tracker call.
                            val e = if (_e is StepException) {
                                _e.root
                            } else {
                                _e
                            }

                            val errorCode = ErrorCode.from(Epic.FINALIZATION, e)
                            // The specific business codes are checked before the network and HTTP
                            // kind checks, so a known code wins over the generic handling.
                            if (HttpErrors.PAIEMENT_COMMANDE_DEJA_EN_COURS == errorCode.errorCode || HttpErrors.PAIEMENT_COMMANDE_MAUVAIS_STATUT == errorCode.errorCode) {
                                view?.showError(errorCode, NoopAction())
                            } else if (HttpErrors.PRODUIT_CONTINGENTE_NON_DISPONIBLE == errorCode.errorCode) {
                                view?.showError(AppErrors.PRODUCT_EXPIRED.toErrorCode(), object : ErrorAction {
                                    override fun performAction() {
                                        onRefreshView()
                                    }
                                })
                            } else if (HttpErrors.COMMANDE_PAIEMENTS_TOTAL_DEPASSE == errorCode.errorCode) {
                                // When the payments total is exceeded, the basket is reset and the
                                // view returns to the empty state.
                                modelManager.initNewBasket()
                                view?.showError(errorCode, NoopAction())
                                renderEmptyBasket()
                                setupMenuView()
                            } else if (ErrorCode.Kind.NETWORK == errorCode.kind) {
                                handleCommonErrors(errorCode, object : ErrorAction {
                                    override fun performAction() {
                                        retryToPay()
                                    }
                                })
                            } else if ((ErrorCode.Kind.HTTP == errorCode.kind) && errorCode.httpCode.startsWith("HTTP_5")) {
                                view?.showError(ErrorCode.builder()
                                        .kind(ErrorCode.Kind.UNEXPECTED)
                                        .codes(listOf("50X"))
                                        .build(), NoopAction())
                            } else {
                                handleCommonErrors(errorCode, NoopAction())
                            }
                            view?.hideLoading()
                            // Only errors wrapped by a step are tracked. An error that reaches
                            // onError unwrapped is shown but never tracked.
                            if (_e is InitPaymentException) {
                                errorsTracker.trackPayOrderWSError(errorCode)
                            }
                            if (_e is ValidateMailException) {
                                errorsTracker.trackValidateMailWSError(errorCode)
                            }

                        }
                    }))
        }
    }

    fun retryToPay() {
        // If no payment was attempted yet, the retry falls back to reloading the basket.
        if (null != orderUIForRetry && null != ownerForRetry) {
            onPayOrder(orderUIForRetry!!, ownerForRetry!!)
        } else {
            onRefreshView()
        }
    }

    fun handleCommonErrors(errorCode: ErrorCode, action: ErrorAction) {
        val notFound = HttpErrors.NOT_FOUND == errorCode.httpCode
        val unauthorised = HttpErrors.FORBIDDEN_ACCESS_RIGHTS == errorCode.httpCode
        val unAuthentified = HttpErrors.AUTHENTICATION_REQUIRED == errorCode.httpCode
        val badBasketItemStatus = HttpErrors.COMMANDE_MODIFICATION_INTERDITE == errorCode.errorCode
        // These four cases all discard the basket. Any other error just shows the code with the
        // caller's action.
        if (notFound or unauthorised or unAuthentified or badBasketItemStatus) {
            modelManager.initNewBasket()
            // Not found and forbidden modification ignore the caller's action, so no retry is
            // offered.
            if (notFound or badBasketItemStatus) {
                view?.showError(errorCode, NoopAction())
            } else if (unAuthentified) {
                // An unauthenticated error also clears the account, yet it keeps the caller's
                // action for retry.
                modelManager.clearAccount()
                view?.showError(errorCode, action)
            } else {
                // A forbidden error is shown as the UNAUTHORIZED app error, not the server code.
                val errorCodeNotFound = AppErrors.UNAUTHORIZED.toErrorCode()
                view?.showError(errorCodeNotFound, action)
            }
            renderEmptyBasket()
            setupMenuView()
        } else {
            view?.showError(errorCode, action)
        }
    }

    fun renderEmptyBasket() {
        view?.setupEmptyStateView()
    }

    fun onLeaveView(ownerToBeSaved: Owner) {
        // The owner is saved only when its email is valid. Otherwise the previous saved owner is
        // kept.
        if (Strings.isEmail(ownerToBeSaved.email)) {
            modelManager.saveOwner(ownerToBeSaved)
        }
    }

    fun removeNfcOrder() {
        modelManager.setHasNfcOrder(false);
    }

    fun onLoadMenu() {
        setupMenuView()
    }

    private fun refreshBasket(order: OrderUi) {
        // When the deleted travel was the last one (size 0 or 1), a new basket is started before
        // the reload. Only in that case is the loader hidden here.
        if (order.travelsSummaries.size <= 1) {
            modelManager.initNewBasket()
            view?.hideLoading()
        }
        onRefreshView()
        // The confirmation is shown while the refresh started above is still running.
        view?.showTravelDeletedConfirmation()
    }

    fun setupMenuView() {
        var hasAccount = true
        val acountId: String? = modelManager.accountId()
        // A null or blank account id hides the payment means menu item.
        if (acountId.isNullOrBlank()) {
            hasAccount = false
        }
        view?.setPaymentMeansItemVisible(hasAccount)
    }

    // Wraps an error with the payment step that raised it
    abstract inner class StepException : Throwable() {
        var root: Throwable? = null
    }

    inner class ValidateMailException(throwable: Throwable?) : StepException() {
        init {
            root = throwable
        }
    }

    inner class InitPaymentException(throwable: Throwable?) : StepException() {
        init {
            root = throwable
        }
    }
}
