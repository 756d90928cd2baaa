package com.quavinia.fusion.feature.maas.purchase.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.util.ExcludeFromProguard
import com.quavinia.fusion.feature.connect.helper.OAuthHelper
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase
import com.quavinia.fusion.feature.itinerary.ui.result.vtc.VtcProposalExpirationHandler
import com.quavinia.fusion.feature.maas.purchase.ui.builder.PurchaseViewBuilder
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.domain.MaasResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError
import com.quavinia.fusion.feature.purchase.maas.usecase.MaasPaymentUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.MaasOrderStatus
import org.openapitools.client.models.OrderProductRequestMaas
import org.openapitools.client.models.VTCSearchResponseElement

class PurchaseViewModel(
    private val maasPaymentUseCase: MaasPaymentUseCase,
    private val connectUseCase: ConnectUseCase,
    val expirationHandler: VtcProposalExpirationHandler
) : ViewModel() {

    @ExcludeFromProguard
    enum class PurchaseResult {
        PROPOSAL_EXPIRED,      // proposalId invalidated
        VTC_IN_PROGRESS,       // Vtc order valid
        PAYMENT_3DS_REQUESTED, // SCA payment, a challengeUrl is available
        SIMULTANEUS_ORDER_FORBIDEN, // Error forbidding order because another order is already in progress
        FINALIZATION           // payment being finalized
    }

    /**
     * Every state carries the PurchaseView, so pay can read the order and account from whichever
     * state is current.
     */
    sealed class ViewState(open val purchaseView: PurchaseViewBuilder.PurchaseView) {
        class Loading(override val purchaseView: PurchaseViewBuilder.PurchaseView) : ViewState(purchaseView)
        data class Purchase(override val purchaseView: PurchaseViewBuilder.PurchaseView) : ViewState(purchaseView)
        data class Error(val error: MaasServiceReturnCode?, override val purchaseView: PurchaseViewBuilder.PurchaseView) :
            ViewState(purchaseView)

        class PurchaseDone(
            val result: PurchaseResult,
            val maasOrderResponse: MaasResponse<MaasOrderResponse>,
            override val purchaseView: PurchaseViewBuilder.PurchaseView
        ) :
            ViewState(purchaseView)
    }

    sealed class ViewAction {
        object ShowExirationPopin : ViewAction()
    }

    private val _viewState = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState> = _viewState

    private val _viewAction = MutableLiveData<ViewAction?>()

    val viewAction: LiveData<ViewAction?> = _viewAction

    private val purchaseViewBuilder = PurchaseViewBuilder()

    private var expirationJob: Job? = null

    fun isConnectedToConnect(context: Context) =
        OAuthHelper.isConnectedToConnect(context)

    fun onLoadView(
        order: MaasOrder,
        context: Context,
        vtcSearchResponse: VTCSearchResponseElement? = null
    ) {
        // Whatever fails, the error view gets AccountStatus.ERROR and no cards.
        viewModelScope.launchSafely(
            onError = { e: java.lang.Exception ->
                _viewState.value = purchaseViewBuilder.buildErrorViewState(
                    e.toMaasServiceError(),
                    order,
                    vtcSearchResponse,
                    CustomerAndCardsResponse.AccountStatus.ERROR,
                    null,
                    isConnectedToConnect(context),
                    context
                )
            }
        ) {
            // NO_MAAS_ACCOUNT and null cards are placeholders until getAccount answers.
            _viewState.value = purchaseViewBuilder.buildLoadingViewState(
                order,
                vtcSearchResponse,
                CustomerAndCardsResponse.AccountStatus.NO_MAAS_ACCOUNT,
                null,
                isConnectedToConnect(context),
                context
            )

            val account = maasPaymentUseCase.getAccount()

            // Turning ERROR into an exception sends it through the same catcher as network
            // failures.
            if (account.accountStatus == CustomerAndCardsResponse.AccountStatus.ERROR) {
                throw IllegalStateException("Call on getAccount failed")
            }

            // Only this status loads the connected user. Every other status builds the view with a
            // null user.
            if (account.accountStatus == CustomerAndCardsResponse.AccountStatus.NO_MAAS_ACCOUNT_WITH_CONNECT) {
                val user = connectUseCase.getUser(context, true)
                _viewState.value = purchaseViewBuilder.buildPurchaseViewState(
                    user,
                    order,
                    vtcSearchResponse,
                    account.accountStatus,
                    account.customerAndCards,
                    isConnectedToConnect(context),
                    context
                )
            } else {
                _viewState.value = purchaseViewBuilder.buildPurchaseViewState(
                    null,
                    order,
                    vtcSearchResponse,
                    account.accountStatus,
                    account.customerAndCards,
                    isConnectedToConnect(context),
                    context
                )
            }
        }
    }

    fun pay(context: Context) {
        // Runs before any check, so even a refused payment resets the handler.
        expirationHandler.reset(viewModelScope)
        // Throws if no state has been set yet, so onLoadView must run first. This check sits
        // outside launchSafely, so the catcher never sees it.
        val currentViewState = requireNotNull(_viewState.value)
        val order = currentViewState.purchaseView.order
        val vtcSearchResponse = currentViewState.purchaseView.vtcSearchResponse
        val accountStatus = currentViewState.purchaseView.accountStatus
        val customerAndCards = currentViewState.purchaseView.customerAndCards

        viewModelScope.launchSafely(
            onError = { e: java.lang.Exception ->
                _viewState.value = purchaseViewBuilder.buildErrorViewState(
                    e.toMaasServiceError(),
                    order,
                    vtcSearchResponse,
                    accountStatus,
                    customerAndCards,
                    isConnectedToConnect(context),
                    context
                )
            }
        ) {
            // Only an OK account may pay. Other statuses show PAYMENT_FAILED and skip the loading
            // state.
            if (accountStatus != CustomerAndCardsResponse.AccountStatus.OK) {
                _viewState.value = purchaseViewBuilder.buildErrorViewState(
                    MaasServiceReturnCode.PAYMENT_FAILED,
                    order,
                    vtcSearchResponse,
                    accountStatus,
                    customerAndCards,
                    isConnectedToConnect(context),
                    context
                )
                return@launchSafely
            }
            _viewState.value = purchaseViewBuilder.buildLoadingViewState(
                order,
                vtcSearchResponse,
                accountStatus,
                customerAndCards,
                isConnectedToConnect(context),
                context
            )

            // There is no else branch. Any other order type leaves the loading state in place.
            when {
                order is MaasOrder.MaasQuotationOrder -> handleQuotationPayment(context, currentViewState)
                order is MaasOrder.TorroLixProductOrder -> handleTorrolixPayment(context, currentViewState)
            }
        }
    }

    private suspend fun handleQuotationPayment(
        context: Context,
        currentViewState: ViewState
    ) {
        // Reads from the snapshot taken in pay, not from _viewState, which by now holds the
        // loading state. The cast holds because pay only routes quotation orders here.
        val order = currentViewState.purchaseView.order as MaasOrder.MaasQuotationOrder
        val vtcSearchResponse = currentViewState.purchaseView.vtcSearchResponse
        val accountStatus = currentViewState.purchaseView.accountStatus
        val customerAndCards = requireNotNull(currentViewState.purchaseView.customerAndCards)
        // An empty card list throws here. The exception reaches the catcher given in pay, which
        // shows an error state.
        val card = customerAndCards.creditCards[0]

        // nothing to pay without a search and a proposal
        if (order.searchId == null || order.proposalId == null) {
            // Returns without setting a new state, so the loading state set in pay stays on
            // screen.
            return
        }

        // classic quotation payment
        val response = maasPaymentUseCase.payQuotationOrder(
            requireNotNull(order.searchId),
            requireNotNull(order.proposalId),
            card.cardId
        )

        // informs if payment has been done through 3DS authentication
        val result: PurchaseResult = when {
            // The first matching branch wins, so an expired proposal takes priority over every
            // other code.
            response.error == MaasServiceReturnCode.PROPOSAL_EXPIRED ->
                PurchaseResult.PROPOSAL_EXPIRED

            // A 3DS request without a challengeUrl falls through to FINALIZATION.
            response.error == MaasServiceReturnCode.PAYMENT_3DS_REQUESTED &&
                    response.maasResponse?.payment3dSecure?.challengeUrl != null ->
                PurchaseResult.PAYMENT_3DS_REQUESTED

            // Only VTC orders with a known status count as in progress. An OK response for any
            // other quotation order ends in FINALIZATION.
            response.error == MaasServiceReturnCode.OK &&
                    order is MaasOrder.MaasQuotationOrder.VtcMaasOrder &&
                    response.maasResponse != null &&
                    response.maasResponse?.status != MaasOrderStatus.UNKNOWN ->
                PurchaseResult.VTC_IN_PROGRESS

            // The simultaneous-order error is mapped only for VTC orders. For other quotation
            // orders it ends in FINALIZATION.
            response.error == MaasServiceReturnCode.SIMULTANEOUS_ORDERS_FORBIDDEN && order is MaasOrder.MaasQuotationOrder.VtcMaasOrder ->
                PurchaseResult.SIMULTANEUS_ORDER_FORBIDEN
            else ->
                PurchaseResult.FINALIZATION
        }

        _viewState.value = purchaseViewBuilder.buildPurchaseDoneViewState(
            result,
            response,
            order,
            vtcSearchResponse,
            accountStatus,
            customerAndCards,
            isConnectedToConnect(context),
            context
        )
    }

    private suspend fun handleTorrolixPayment(
        context: Context,
        currentViewState: ViewState
    ) {
        val order = currentViewState.purchaseView.order as MaasOrder.TorroLixProductOrder
        val vtcSearchResponse = currentViewState.purchaseView.vtcSearchResponse
        val accountStatus = currentViewState.purchaseView.accountStatus
        val customerAndCards = requireNotNull(currentViewState.purchaseView.customerAndCards)
        // An empty list throws on the index before requireNotNull is reached.
        val card = requireNotNull(customerAndCards.creditCards[0])

        val response = maasPaymentUseCase.payTorrolixOrder(
            card.cardId,
            listOf(
                OrderProductRequestMaas(
                    id = order.productId,
                    quantity = order.quantity
                )
            ),
            order.networkId
        )

        // informs if payment has been done through 3DS authentication
        val result = if (response.error == MaasServiceReturnCode.PAYMENT_3DS_REQUESTED &&
                response.maasResponse?.payment3dSecure?.challengeUrl != null) {
                    // Every other outcome, including failures and a 3DS request without a
                    // challengeUrl, is reported as FINALIZATION.
                    PurchaseResult.PAYMENT_3DS_REQUESTED
        } else {
            PurchaseResult.FINALIZATION
        }

        _viewState.value = purchaseViewBuilder.buildPurchaseDoneViewState(
            result,
            response,
            order,
            vtcSearchResponse,
            accountStatus,
            customerAndCards = customerAndCards,
            isConnectedToConnect(context),
            context
        )
    }

    private fun cancelExpirationJob() {
        // Clearing the reference makes repeated calls harmless.
        expirationJob?.cancel()
        expirationJob = null
    }

    fun observeExpirationHandler() {
        // Cancelling first keeps a single collector, so calling this twice does not post the popin
        // twice.
        cancelExpirationJob()
        expirationJob = viewModelScope.launch {
            expirationHandler.isExpired().collect { expired ->
                if (expired) {
                    _viewAction.value = ViewAction.ShowExirationPopin
                    // Collection continues after the reset, so a later expiry can post the popin
                    // again.
                    expirationHandler.reset(viewModelScope)
                }
            }
        }
    }

    fun clear() {
        cancelExpirationJob()
        // LiveData replays its last value to new observers. Setting null keeps a stale popin
        // action from showing again.
        _viewAction.value = null
    }
}
