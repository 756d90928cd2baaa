package com.quavinia.fusion.feature.purchase.maas.history.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.extension.toModel
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.feature.purchase.maas.data.MaasOrdersRepository
import com.quavinia.fusion.feature.purchase.maas.history.domain.MaasOrderHistoryStatus
import com.quavinia.fusion.feature.purchase.maas.history.domain.OrderHistory
import org.openapitools.client.models.MaasOrderResponse

class OrderHistoryViewModel(
    private val maasOrdersRepository: MaasOrdersRepository
) : ViewModel() {

    private lateinit var maasOrderResponses: List<MaasOrderResponse>

    data class ViewState(
        val isLoading: Boolean,
        val errorMessage: Int?,
        val orders: List<OrderHistory>
    )

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    sealed class ViewAction {

        data class ShowVtcInProgress(
            val maasOrderResponse: MaasOrderResponse
        ): ViewAction()

        data class ShowOrderDetail(
            val maasOrderResponse: MaasOrderResponse
        ): ViewAction()
    }

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private fun loadOrders() {
        viewModelScope.launchSafely(
            onError = {
                mutableViewState.value = ViewState(
                    isLoading = false,
                    errorMessage = null,
                    orders = emptyList()
                )
            }
        ) {
            val maasOrderResponses = maasOrdersRepository.getOrders().orders
            // A null order list becomes empty, so the list is always set after a successful fetch
            // and the view shows no orders.
            this@OrderHistoryViewModel.maasOrderResponses = maasOrderResponses ?: emptyList()
            val orders = this@OrderHistoryViewModel.maasOrderResponses.map { response -> response.toModel() }
            mutableViewState.value = ViewState(
                isLoading = false,
                errorMessage = null,
                orders = orders
            )
        }
    }

    fun onLoadView() {
        mutableViewState.value = ViewState(
            isLoading = true,
            errorMessage = null,
            orders = emptyList()
        )
        loadOrders()
    }

    fun onOrderSelected(orderHistory: OrderHistory) {
        // Matches the selected row back to its raw response by id. This needs a completed load:
        // before one, reading the lateinit list throws, and an id not in the list makes first()
        // throw.
        val maasOrderResponse = maasOrderResponses.first { maasOrderResponse ->
            maasOrderResponse.id == orderHistory.id
        }

        val event =
            if (orderHistory.status == MaasOrderHistoryStatus.IN_PROGRESS && maasOrderResponse.itinerary?.vtcInfo != null) {
                ViewAction.ShowVtcInProgress(maasOrderResponse)
        } else {
            ViewAction.ShowOrderDetail(maasOrderResponse)
        }

        viewActionEvent.setValue(event)
    }
}
