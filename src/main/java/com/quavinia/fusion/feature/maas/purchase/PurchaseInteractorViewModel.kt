package com.quavinia.fusion.feature.maas.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.purchase.maas.domain.AccountRepository
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.domain.MaasResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError
import com.quavinia.fusion.feature.purchase.maas.usecase.MaasPaymentUseCase

import kotlinx.coroutines.launch

import org.openapitools.client.models.Customer
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.VTCSearchResponseElement

import timber.log.Timber

class PurchaseInteractorViewModel(
    private val accountRepository: AccountRepository,
    private val maasPaymentUseCase: MaasPaymentUseCase
) : ViewModel() {

    /**
     * Every state carries the order it concerns, so a consumer can act on any state without
     * holding the order elsewhere.
     */
    sealed class ViewState(open val order: MaasOrder) {
        data class Error(
            val maasServiceError: MaasServiceReturnCode? = null,
            override val order: MaasOrder
        ) : ViewState(order)

        data class HideLoading(override val order: MaasOrder) : ViewState(order)
        data class Loading(override val order: MaasOrder) : ViewState(order)
        data class ShowPurchase(
            override val order: MaasOrder,
            val vtcSearchResponseElement: VTCSearchResponseElement?,
            val account: CustomerAndCardsResponse,
            val canExpire: Boolean = false
        ) : ViewState(order)

        data class NoMaasAccount(override val order: MaasOrder) : ViewState(order)
        data class NoMaasAccountWithConnect(
            val customer: Customer?,
            override val order: MaasOrder
        ) : ViewState(order)

        data class NoBillingAddress(override val order: MaasOrder) : ViewState(order)
        data class NoCreditCard(override val order: MaasOrder) : ViewState(order)

        data class ShowFinalization(
            override val order: MaasOrder,
            val orderResponse: MaasResponse<MaasOrderResponse>
        ) : ViewState(order)

        data class VtcInProgress(
            val maasOrderResponse: MaasOrderResponse,
            override val order: MaasOrder
        ) : ViewState(order)

        /**
         * The user's phone number is not validated yet.
         * An activation code was sent by SMS and the user has to validate it.
         */
        data class SmsValidation(
            val customer: Customer?,
            override val order: MaasOrder
        ) : ViewState(order)

        /**
         * The SMS activation code could not be sent.
         */
        data class SMSActivationCodeFailed(
            val error: MaasServiceReturnCode? = null,
            override val order: MaasOrder
        ) : ViewState(order)
    }

    /**
     * Callers get a read-only view, and only this class changes the state.
     */
    val viewState: LiveData<ViewState>
        get() = _viewState

    private val _viewState = MutableLiveData<ViewState>()

    fun on3dsResult(order: MaasOrder, orderId: String) {
        viewModelScope.launchSafely(onError = {
            Timber.e(it)
            _viewState.value = ViewState.Error(it.toMaasServiceError(),order)
        }) {
            // Loading is emitted before the 3DS order lookup, so the view shows progress while it
            // runs.
            _viewState.value = ViewState.Loading(order)
            val orderResponse: MaasResponse<MaasOrderResponse> =
                maasPaymentUseCase.getOrder3ds(orderId)
            if (order is MaasOrder.TorroLixProductOrder)
                _viewState.value = ViewState.ShowFinalization(order, orderResponse)
            else
                _viewState.value = ViewState.VtcInProgress(requireNotNull(orderResponse.maasResponse), order)
        }
    }

    fun onHideLoading(order: MaasOrder) {
        viewModelScope.launch {
            _viewState.postValue(
                ViewState.HideLoading(
                    order
                )
            )
        }
    }

    fun onNeedMaaSAccount(
        showErrorOnFailure: Boolean,
        order: MaasOrder,
        element: VTCSearchResponseElement?,
        canExpire: Boolean = false
    ) {
        viewModelScope.launchSafely(onError = {
            Timber.e(it)
            _viewState.value = ViewState.Error(it.toMaasServiceError(),order)
        }) {
            _viewState.value = ViewState.Loading(order)
            val account = accountRepository.getAccount(true)
            val customer = account.customerAndCards?.customer
            // This when is used as an expression, so it must cover every AccountStatus. A new
            // status will not compile until it gets a branch.
            _viewState.value = when (account.accountStatus) {
                // An ERROR account status still leads to the purchase screen, the same as OK.
                CustomerAndCardsResponse.AccountStatus.ERROR -> ViewState.ShowPurchase(
                    order, element, account, canExpire
                )

                CustomerAndCardsResponse.AccountStatus.NO_MAAS_ACCOUNT -> ViewState.NoMaasAccount(order)
                // The activation SMS is sent before SmsValidation is emitted. If sending fails,
                // showErrorOnFailure decides between Error followed by ShowPurchase and
                // SMSActivationCodeFailed.
                CustomerAndCardsResponse.AccountStatus.PHONE_NOT_VALIDATED -> try {
                    accountRepository.sendSMSActivationCode()
                    ViewState.SmsValidation(customer, order)
                } catch (e: Exception) {
                    Timber.e(e)
                    if (showErrorOnFailure) {
                        // The Error value is set first and then replaced by the ShowPurchase
                        // returned from this branch. Setting value on the main thread notifies
                        // active observers at once, so they see Error followed by ShowPurchase.
                        _viewState.value = ViewState.Error(e.toMaasServiceError(), order)
                        ViewState.ShowPurchase(
                            order, element, account, canExpire
                        )
                    } else
                        ViewState.SMSActivationCodeFailed(e.toMaasServiceError(),order)
                }

                CustomerAndCardsResponse.AccountStatus.NO_BILLING_ADDRESS -> ViewState.NoBillingAddress(order)
                CustomerAndCardsResponse.AccountStatus.NO_CARD -> ViewState.NoCreditCard(order)
                CustomerAndCardsResponse.AccountStatus.OK -> {
                    ViewState.ShowPurchase(order, element, account, canExpire)
                }

                CustomerAndCardsResponse.AccountStatus.NO_MAAS_ACCOUNT_WITH_CONNECT ->
                    ViewState.NoMaasAccountWithConnect(customer, order)
            }
        }
    }

    fun onPurchaseOrder(order: MaasOrder, element: VTCSearchResponseElement?, canExpire: Boolean = false) {
        viewModelScope.launch {
            _viewState.postValue(
                ViewState.Loading(
                    order
                )
            )
            // This calls getAccount with its default argument, while onNeedMaaSAccount passes
            // true.
            val account = accountRepository.getAccount()
            // postValue keeps only the latest pending value. If getAccount returns before the main
            // thread runs, Loading is never delivered.
            _viewState.postValue(ViewState.ShowPurchase(order, element, account, canExpire))
        }
    }
}
