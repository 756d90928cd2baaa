package com.velbemex.mmter.ui.payment

import com.quavinia.nfc.box.client.core.dto.out.NfcQuotation
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase
import com.quavinia.sdknfccommon.core.domain.error.LibBoxError
import com.quavinia.sdknfccommon.core.domain.error.NfcThrowableMapper
import com.quavinia.sdknfccommon.core.domain.materialize.model.MaterializedTicketsDto
import com.velbemex.mmter.domain.MaterializeNfcTicketUseCase
import com.velbemex.mmter.domain.RetrieveDtoContainersUseCase
import com.velbemex.mmter.domain.SessionManager
import com.velbemex.mmter.domain.WebPaymentManager
import com.velbemex.mmter.domain.exceptions.finalization.FinalizationException
import com.velbemex.mmter.domain.model.Epic
import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.domain.model.enums.FinalizationErrorReason
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import com.velbemex.mmter.domain.model.enums.OrderStatus
import com.velbemex.mmter.domain.v2.order.models.OrderEntity
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Runs the flow after web payment. It waits for the payment callback or an 890 s fallback, reads
 * the order, and materializes it (with NFC tickets when needed). It cancels the payment when
 * finalization fails, reads the payment status, then hands the outcome to the view.
 */
class WebPaymentPresenter @Inject
constructor(
        webPaymentManager: WebPaymentManager,
        private val sessionManager: SessionManager,
        private val retrieveDtoContainersUseCase: RetrieveDtoContainersUseCase,
        private val materializeNfcTicketUseCase: MaterializeNfcTicketUseCase)
    : BasePresenter<WebPaymentManager, WebPaymentView>(webPaymentManager) {

    companion object {
        // Max time before payment callback fallback
        private val timeoutDelay: Pair<Long, TimeUnit> = Pair(890, TimeUnit.SECONDS)

        /**
         * Retry count for NFC ticket materialization. It applies only to the LibBox error handled
         * in finalizeOrder.
         */
        private const val MATERIALIZATION_MAX_RETRY = 3
        private const val MATERIALIZATION_TIMEOUT = 30

        /** Retries of the order read after a 5xx answer, so a lasting server failure still ends. */
        private const val ORDER_MAX_RETRY = 3
    }

    private var orderId: String = ""
    private var hasNfc = false
    private var isPaused: Boolean = false
    private var shouldCallbackOnResume: Boolean = false
    private var savedStartingDate: Long = 0
    private var isTimeoutError: Boolean = false
    private var paymentEntity: PaymentEntity? = null
    private var orderEntity: OrderEntity? = null
    private var materializedOrderEntity: MaterializedOrderEntity? = null

    @Inject
    lateinit var nfcIsNfcEnabledUseCase: NfcIsNfcEnabledUseCase

    // Must be called before onLoadView or onCallback. Otherwise the order id is empty and NFC is
    // treated as off.
    fun setInputParams(orderId: String, hasNfc: Boolean) {
        this.orderId = orderId
        this.hasNfc = hasNfc
    }

    fun onLoadView(urlIhmPayment: String) {
        savedStartingDate = System.currentTimeMillis()
        view?.setupView(urlIhmPayment, "http://shop.example/payment/callback")
        // Fallback timer: if the payment page never calls back, onCallback runs after 890 s, or on
        // the next resume if paused.
        disposables.add(Single.timer(timeoutDelay.first, timeoutDelay.second, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Any>() {
                    override fun onSuccess(any: Any) {
                        Timber.d("Single timer onSuccess")
                        onCallbackIfNotPaused()
                    }

                    override fun onError(e: Throwable) {
                        Timber.d("Single timer onError")
                    }
                }))
    }

    fun onResume() {
        isPaused = false
        // The elapsed-time check fires the callback on resume even if the timer never set the
        // flag. After 890 s it stays true, so every later resume calls onCallback again.
        shouldCallbackOnResume = shouldCallbackOnResume or shouldCallbackOnResumeFallback()
        if (shouldCallbackOnResume) {
            onCallback()
        }
        shouldCallbackOnResume = false
    }

    fun onPause() {
        isPaused = true
    }

    private fun onCallbackIfNotPaused() {
        if (!isPaused) {
            onCallback()
        } else {
            // Deferred while paused, and run by onResume.
            shouldCallbackOnResume = true
        }
    }

    // is true once the timeout delay has elapsed since the view was loaded
    private fun shouldCallbackOnResumeFallback(): Boolean {
        // 890 s converts to 890 000 ms, so this is true once now > savedStartingDate + 890 000. If
        // onLoadView never ran, savedStartingDate is 0 and this is always true.
        return savedStartingDate + TimeUnit.MILLISECONDS.convert(timeoutDelay.first, timeoutDelay.second) < System.currentTimeMillis()
    }

    fun clearBasket() {
        sessionManager.initNewBasket()
    }

    fun onCallback() {
        view?.showLoading()
        // Reset per callback run so that a timeout from an earlier run can't turn this run's
        // outcome into NO_CONNECTION.
        isTimeoutError = false
        // If the order has NFC but NFC is off, the user is asked first. The runnable continues
        // with NFC set to true whether or not it was enabled.
        if (!nfcIsNfcEnabledUseCase.execute() && hasNfc) {
            view?.showEnableNfcDialog(Runnable { this.getOrderStatus(orderId, true) })
        } else {
            this.getOrderStatus(orderId, hasNfc)
        }
    }

    private fun getOrderStatus(orderId: String, hasNfc: Boolean) {
        disposables.add(modelManager.getOrder(orderId)
                .retryWhen { errors: Flowable<Throwable?> ->
                    var retries = 0
                    errors.flatMap { e: Throwable? ->
                        if (e !is HttpException || e.code() < 500 || retries++ >= ORDER_MAX_RETRY) { // We only retry for 5xx errors
                            // Non-HTTP errors, HTTP codes below 500 and a 5xx after ORDER_MAX_RETRY
                            // retries end the retry and reach the error handler below.
                            return@flatMap Flowable.error(e)
                        }
                        Flowable.just(e)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: OrderEntity ->
                    Timber.d("order $result")
                    orderEntity = result

                    // Only PAYE goes on to finalization. Any other status skips straight to
                    // reading the payment status.
                    if (result.status == OrderStatus.PAYE) {
                        finalizeOrder(orderId, hasNfc)
                    } else {
                        val errorCode = ErrorCode(ErrorCode.Kind.HTTP, Epic.GET_ORDER, listOf("200"), "200:BAD_STATUS:${result.status.name}")
                        errorsTracker.trackGetOrderWSError(errorCode)

                        getPaymentStatus(hasNfc)
                    }
                },
                        { throwable: Throwable ->
                            Timber.d("error on order  $throwable")
                            // Cleared so that goToNextStep treats the order as unknown rather than
                            // reusing an earlier result.
                            orderEntity = null
                            val errorCode = ErrorCode.from(Epic.GET_ORDER, throwable)
                            errorsTracker.trackGetOrderWSError(errorCode)
                            // OR keeps the flag set across the later steps of this run. Only
                            // onCallback clears it.
                            isTimeoutError = errorCode.isTimeoutError or isTimeoutError
                            getPaymentStatus(hasNfc)
                        }))
    }

    private fun finalizeOrder(orderId: String, isNfc: Boolean) {
        if (isNfc) {
            // A failed container fetch falls back to an empty NfcQuotation, so materialization
            // still runs with an empty container list.
            disposables.add(retrieveDtoContainersUseCase.execute()
                    .onErrorResumeNext(Single.just(NfcQuotation()))
                    .doOnError { throwable ->
                        Timber.e("Retrieving containers failure : %s", throwable.message)
                    }
                    .flatMap { quotation ->
                        modelManager.materializeOrder(orderId, quotation.listContainerDto ?: emptyList())
                                .doOnError { throwable ->
                                    Timber.e("MPD Finalization failure : %s", throwable.message)
                                }
                    }
                    .flatMap { materializedOrderEntity ->
                        val status = materializedOrderEntity.order?.status ?: OrderStatus.ERRONE
                        // Only VALIDE goes on to NFC ticket materialization. Other statuses fail
                        // with a FinalizationException labelled BAD_STATUS_NFC.
                        if (status == OrderStatus.VALIDE) {
                            materializeNfcTicketUseCase.execute()
                                    .retry(MATERIALIZATION_MAX_RETRY.toLong()) { throwable ->
                                        Timber.e("Error while requesting materialization. Trying to retry : %s", throwable.message)
                                        // Retries only when the mapped error is a LibBoxError with
                                        // code "12-009", and at most 3 times, so at most 4
                                        // attempts. Any other error fails at once.
                                        NfcThrowableMapper().map(throwable) is LibBoxError
                                                && (NfcThrowableMapper().map(throwable) as LibBoxError).errorCode == "12-009"
                                    }
                                    .timeout(MATERIALIZATION_TIMEOUT.toLong(), TimeUnit.SECONDS)
                                    .zipWith(Single.just(materializedOrderEntity)) { materializedTicketsDto, materializedOrderEntity ->
                                        Pair(materializedTicketsDto, materializedOrderEntity)
                                    }
                        } else {
                            val errorCode = ErrorCode(
                                    ErrorCode.Kind.HTTP,
                                    Epic.MATERIALIZATION,
                                    listOf("200"),
                                    "200:BAD_STATUS_NFC:${status.name}"
                            )
                            Single.error<Pair<MaterializedTicketsDto, MaterializedOrderEntity>>(FinalizationException(errorCode, materializedOrderEntity))
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        Timber.d("Materialize Ticket Succeed. Dto Tickets count is :%s", result.first.issuedTicketsDto.size)
                        // This path never assigns materializedOrderEntity, so goToNextStep builds
                        // the finalized order from orderEntity.
                        getPaymentStatus(isNfc)
                    }, { throwable ->
                        Timber.e("Something wrong happened : %s", throwable.message)
                        // Errors other than FinalizationException are tracked as FINALIZATION_V2
                        // built from the original throwable.
                        val errorReason = if (throwable is FinalizationException) {
                            throwable.errorReason
                        } else {
                            ErrorCode.from(Epic.FINALIZATION_V2, throwable)
                        }

                        errorsTracker.trackMaterializeOrderError(errorReason)

                        // A timeout re-reads the order status and restarts the flow from there.
                        // Any other failure cancels the payment.
                        if (errorReason.isTimeoutError) {
                            this@WebPaymentPresenter.getOrderStatus(orderId, isNfc)
                        } else {
                            cancelPayment(isNfc)
                        }
                    }
                    ))
        } else {
            disposables.add(modelManager.materializeOrder(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<MaterializedOrderEntity>() {
                        override fun onSuccess(materializedOrder: MaterializedOrderEntity) {
                            val status = materializedOrder.order?.status ?: OrderStatus.ERRONE
                            if (status == OrderStatus.VALIDE) {
                                // Stored only when VALIDE, so goToNextStep can read the
                                // materialization details of the first ticket.
                                materializedOrderEntity = materializedOrder
                                getPaymentStatus(isNfc)
                            } else {
                                Timber.e("materialisation KO but on Success")
                                Timber.w("status received %s", status.name)
                                val errorCode = ErrorCode(ErrorCode.Kind.HTTP, Epic.MATERIALIZATION, arrayListOf("200"), "200:BAD_STATUS:${status.name}")
                                errorsTracker.trackMaterializeOrderError(errorCode)

                                cancelPayment(isNfc)
                            }
                        }

                        override fun onError(e: Throwable) {
                            Timber.e("materialisation KO onError")
                            Timber.e(e)
                            val errorCode = ErrorCode.from(Epic.FINALIZATION, e)
                            Timber.w("errorCode $errorCode")
                            errorsTracker.trackMaterializeOrderError(errorCode)
                            cancelPayment(isNfc)
                        }
                    }))
        }
    }

    private fun cancelPayment(isNfc: Boolean) {
        disposables.add(modelManager.cancelPayment(orderId, sessionManager.payment())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Timber.d("cancel Payment $result")
                    orderEntity = result
                    // the order seems to be cancelled..
                    if (result.status == OrderStatus.EN_CONSTRUCTION || result.status == OrderStatus.EN_PAIEMENT) {
                        Timber.d("annulation de paiement réussie")
                        getPaymentStatus(isNfc)
                    } else {
                        Timber.e("erreur lors de l'annulation de paiement : order Status = ${result.status}")

                        val errorCode = ErrorCode(ErrorCode.Kind.HTTP, Epic.CANCEL, listOf("200"), "200:BAD_STATUS:${result.status.name}")
                        errorsTracker.trackCancelOrderError(errorCode)
                        getOrderStatus(orderId, hasNfc)
                    }
                },
                        { throwable: Throwable ->
                            val errorCode = ErrorCode.from(Epic.CANCEL, throwable)
                            errorsTracker.trackCancelOrderError(errorCode)

                            Timber.e("erreur réseau lors de l'annulation de paiement")
                            isTimeoutError = errorCode.isTimeoutError or isTimeoutError
                            getOrderStatus(orderId, hasNfc)
                        }))
    }

    private fun getPaymentStatus(isNfc: Boolean) {
        disposables.add(modelManager.getPayment(sessionManager.payment())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    Timber.d("getPaymentStatus $result")
                    paymentEntity = result
                    this@WebPaymentPresenter.goToNextStep(isNfc)
                },
                        { throwable: Throwable ->
                            Timber.d("getPaymentStatus FAIL ")
                            val errorCode = ErrorCode.from(Epic.GET_PAYMENT, throwable)
                            errorsTracker.trackGetPaymentWSError(errorCode)
                            paymentEntity = null
                            isTimeoutError = errorCode.isTimeoutError or isTimeoutError
                            this@WebPaymentPresenter.goToNextStep(isNfc)
                        }))
    }

    // Folds order and payment status into one OrderGlobalStatus. ECHEC is only the starting value,
    // and any branch below may replace it. If either entity is missing, the outcome becomes
    // NO_CONNECTION when a timeout was seen and TECHNIQUE otherwise.
    private fun goToNextStep(isNfc: Boolean) {
        var status = OrderGlobalStatus.ECHEC
        var tripId: String? = null

        // Only the first ticket is read. With no tickets or details, the value is unknown.
        val materializationStatus = getFinalizedOrder().ticketsInformations
                ?.getOrNull(0)?.materializationDetails?.materializationStatus
                ?: MaterializationDetailsStatus.unknown

        val isAllStepsDone: Boolean = if (orderEntity == null || paymentEntity == null) {
            false
        } else {
            val pStatus = paymentEntity?.status
            // Joined without separators. A missing order status contributes the text "null".
            val labelStatus = paymentEntity?.status.toString() + materializationStatus.name + getFinalizedOrder().order?.status.toString()
            if ((orderEntity?.status == OrderStatus.PAYE || orderEntity?.status == OrderStatus.VALIDE) && pStatus == PaymentStatus.valid) {
                // payment accepted -> step ok
                status = OrderGlobalStatus.VALIDE
                true
            } else if ((orderEntity?.status == OrderStatus.EN_CONSTRUCTION || orderEntity?.status == OrderStatus.EN_PAIEMENT) && pStatus == PaymentStatus.abadoned) {
                status = OrderGlobalStatus.ANNULATION_UTILISATEUR
                errorsTracker.trackFinalizedOrderWsError(labelStatus,
                        GoogleAnalyticsTracker.Category.USER_CANCELLATION,
                        GoogleAnalyticsTracker.Action.USER_CANCELLATION,
                        GoogleAnalyticsTracker.Label.USER_CANCELLATION)
                true
            } else if ((orderEntity?.status == OrderStatus.EN_CONSTRUCTION || orderEntity?.status == OrderStatus.EN_PAIEMENT) && pStatus == PaymentStatus.refused) {
                status = OrderGlobalStatus.PAIEMENT_REFUSE
                errorsTracker.trackFinalizedOrderWsError(labelStatus,
                        GoogleAnalyticsTracker.Category.PAYMENT_REFUSED_BY_BANK,
                        GoogleAnalyticsTracker.Action.PAYMENT_REFUSED_BY_BANK,
                        GoogleAnalyticsTracker.Label.PAYMENT_REFUSED_BY_BANK)
                // A refused payment is reported through onError here rather than nextCallback.
                // With no view, the result counts as unfinished and becomes TECHNIQUE or
                // NO_CONNECTION.
                if (view != null) {
                    view?.onError(null, FinalizationErrorReason.PAYMENT_REFUSED, getFinalizedOrder(), paymentEntity)
                    true
                } else {
                    false
                }
            } else if ((orderEntity?.status == OrderStatus.EN_CONSTRUCTION || orderEntity?.status == OrderStatus.EN_PAIEMENT) && pStatus == PaymentStatus.canceled) {
                status = OrderGlobalStatus.ANNULE
                true
            } else {
                // For a combination not listed above, paymentEntity is cleared and status stays
                // ECHEC.
                paymentEntity = null
                true
            }
        }

        if (!isAllStepsDone) {
            status = if (isTimeoutError) OrderGlobalStatus.NO_CONNECTION else OrderGlobalStatus.TECHNIQUE
        }

        Timber.d("--------  GO TO NEXT STEP --------")
        Timber.d(" status = $status")
        Timber.d(" orderEntity $orderEntity")
        Timber.d(" materializedOrder $materializedOrderEntity")
        Timber.d(" materStatus $materializationStatus")

        Timber.d(" paymentEntity $paymentEntity")

        // PAIEMENT_REFUSE was already reported above. Any other status goes to the view, with a
        // null payment when it is unknown.
        if (status != OrderGlobalStatus.PAIEMENT_REFUSE) {
            view?.apply {
                // The NFC path passes the account id. Otherwise tripId is passed, and here it is
                // always null.
                nextCallback(getFinalizedOrder(), if (isNfc) sessionManager.accountId() else tripId, status, paymentEntity)
            }
        }
    }

    private fun getFinalizedOrder(): MaterializedOrderEntity {
        // With no stored materialization, the current orderEntity is wrapped with a null second
        // argument. It may itself be null.
        return materializedOrderEntity ?: MaterializedOrderEntity(orderEntity, null)
    }
}
