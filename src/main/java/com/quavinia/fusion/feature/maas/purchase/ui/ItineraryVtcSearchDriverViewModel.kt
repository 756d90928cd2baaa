package com.quavinia.fusion.feature.maas.purchase.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.cancelChildren
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.feature.itinerary.ui.result.vtc.VtcSearchDriverResult
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import com.quavinia.fusion.feature.travels.inprogress.domain.VTCRideAggregatedStatus
import com.quavinia.fusion.feature.travels.inprogress.domain.VtcInProgressUseCase
import com.quavinia.fusion.feature.travels.inprogress.domain.vtcStatus

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart

import org.openapitools.client.models.IncomingMessage
import org.openapitools.client.models.MaasOrderMessage
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.MaasVTCCancelReason

class ItineraryVtcSearchDriverViewModel(
    private val vtcInProgressUseCase: VtcInProgressUseCase
) : ViewModel() {
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    data class YesNoQuestion(
        val title: String,
        @DrawableRes val icon: Int,
        @StringRes val question: Int,
        @StringRes val positiveLabelResId: Int,
        @StringRes val negativeLabelResId: Int,
        val yesAction: UserAction,
        val noAction: UserAction
    )

    sealed class ViewState {
        data class SearchDriverInProgress(val cancelAction: UserAction) : ViewState()
        data class CancelOrderAskConfirmation(val message: YesNoQuestion) : ViewState()
        object CancelOrderInProgress : ViewState()
        data class CancelOrderResult(val message: OkMessage) : ViewState()
        data class OrderFleetCancelled(val message: OkMessage) : ViewState()
        data class NoDriverAvailable(val closeAction: UserAction) : ViewState()
        data class VtcTripInProgress(val order: MaasOrderResponse) : ViewState()
        data class BookingConfirmed(val order: MaasOrderResponse) : ViewState()
        data class BackWithResult(val result: VtcSearchDriverResult) : ViewState()
    }

    sealed class OkMessage {
        @StringRes
        open val title: Int = 0

        @DrawableRes
        open val imageRes: Int? = null

        abstract val okAction: UserAction

        class OrderCancelled(
            @StringRes override val title: Int = R.string.maas_vtc_cancel_order_success,
            @DrawableRes override val imageRes: Int? = null,
            override val okAction: UserAction = UserAction.OkOnCancelOrderConfirmed
        ) : OkMessage()

        class CancelImpossibleMessage(
            @StringRes override val title: Int = R.string.maas_vtc_cancel_order_impossible,
            @DrawableRes override val imageRes: Int? = R.drawable.ic_circle_error,
            override val okAction: UserAction = UserAction.ResumeSearchDriver
        ) : OkMessage()

        class CancelFailedMessage(
            @StringRes override val title: Int = R.string.maas_vtc_cancel_order_fail,
            @DrawableRes override val imageRes: Int? = R.drawable.ic_circle_error,
            override val okAction: UserAction = UserAction.ResumeSearchDriver
        ) : OkMessage()

        class DriverCancelMessage(
            @StringRes override val title: Int = R.string.maas_vtc_driver_canceled_status_body,
            @DrawableRes override val imageRes: Int? = R.drawable.ic_circle_error,
            override val okAction: UserAction = UserAction.OkOnFleetCancellation
        ) : OkMessage()
    }

    sealed class UserAction {
        object SearchDriver : UserAction()
        object ResumeSearchDriver : UserAction()
        object RetrySearchDriver : UserAction()
        object CancelOrder : UserAction()
        data class ConfirmCancelOrder(val reason: VtcCancelReason) : UserAction()

        object OkOnFleetCancellation : UserAction()
        object OkOnCancelOrderConfirmed : UserAction()
    }

    companion object

    /**
     * Being a StateFlow, it keeps only the latest order and skips a value equal to the current
     * one, so a burst of notifications reaches the search as one update.
     */
    internal val orderUpdates = MutableStateFlow<MaasOrderResponse?>(null)
    /**
     * Must be set before handleAction or onNotifiedProgress runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var order: MaasOrderResponse

    // Waits for the first order (polled or notified) whose status is no longer REQUESTED
    private suspend fun findChangingStatusOrder(orderId: String): MaasOrderResponse? {
        // Six polls five seconds apart span about 30 s (6 × 5_000 ms), matching the timeout below,
        // so polling and the timeout end together.
        val polling = vtcInProgressUseCase.pollOrder(orderId, 5_000L, 6)
        return withTimeoutOrNull(30_000L) {
            // Pushed notifications and polling race; whichever first reports a non-REQUESTED
            // status wins. onStart emits the current order first, so an order that has already
            // moved on returns at once, with no waiting.
            merge(polling, orderUpdates.filterNotNull())
                .onStart { emit(order) }
                .filter { it.vtcStatus != VTCRideAggregatedStatus.REQUESTED }
                .firstOrNull()
        }
    }

    private suspend fun searchDriver() {
        mutableViewState.value = ViewState.SearchDriverInProgress(UserAction.CancelOrder)

        // A null result means 30 s passed with the order still REQUESTED. Falling back to the
        // known order then maps it to BookingConfirmed below.
        val resultOrder = findChangingStatusOrder(order.id) ?: order

        // Used as an expression, this when must cover every status, so a new
        // VTCRideAggregatedStatus value will not compile until it is mapped here.
        mutableViewState.value = when (resultOrder.vtcStatus) {
            VTCRideAggregatedStatus.REQUESTED -> ViewState.BookingConfirmed(resultOrder)

            VTCRideAggregatedStatus.FOLLOW_UP -> ViewState.VtcTripInProgress(resultOrder)

            VTCRideAggregatedStatus.NO_DRIVERS_AVAILABLE ->
                ViewState.NoDriverAvailable(closeAction = UserAction.RetrySearchDriver)

            VTCRideAggregatedStatus.FLEET_CANCELLED -> ViewState.OrderFleetCancelled(
                OkMessage.DriverCancelMessage()
            )

            VTCRideAggregatedStatus.BOOKER_CANCELLED ->
                ViewState.BackWithResult(VtcSearchDriverResult.PROPOSAL_CANCEL)

            VTCRideAggregatedStatus.FAILED ->
                ViewState.BackWithResult(VtcSearchDriverResult.NO_DRIVER_AVAILABLE)

            VTCRideAggregatedStatus.ERROR -> ViewState.VtcTripInProgress(resultOrder)
        }
    }

    private suspend fun cancelOrder(reason: VtcCancelReason) {
        // Shown before the suspending call so the screen reflects the cancellation while it is
        // pending.
        mutableViewState.value = ViewState.CancelOrderInProgress

        mutableViewState.value = when (vtcInProgressUseCase.cancelOrder(order.id, reason)) {
            MaasServiceReturnCode.OK -> {
                // Notifications are cleared only when the cancel succeeded; on other return codes
                // the order is still live.
                vtcInProgressUseCase.cancelNotificationsForOrder(order.id)
                ViewState.CancelOrderResult(OkMessage.OrderCancelled())
            }
            MaasServiceReturnCode.NON_CANCELLABLE_ORDER ->
                ViewState.CancelOrderResult(OkMessage.CancelImpossibleMessage())
            else -> ViewState.CancelOrderResult(OkMessage.CancelFailedMessage())
        }
    }

    private fun onCancelOrder() {
        // The user is not asked for a reason; confirming always cancels with FOUND_BETTER_PRICE.
        val defaultCancelReason = VtcCancelReason.VtcCancelReasonSimple(
            R.string.maas_vtc_found_better_price, MaasVTCCancelReason.FOUND_BETTER_PRICE
        )

        mutableViewState.value = ViewState.CancelOrderAskConfirmation(
            YesNoQuestion(
                title = "",
                icon = 0,
                question = R.string.maas_vtc_cancel_order_reinsurrance,
                positiveLabelResId = R.string.error_maas_vtc_cancel_order_yes,
                negativeLabelResId = R.string.error_maas_vtc_cancel_order_no,
                yesAction = UserAction.ConfirmCancelOrder(defaultCancelReason),
                noAction = UserAction.ResumeSearchDriver
            )
        )
    }

    private fun backAfterFleetCancellation() {
        mutableViewState.value = ViewState.BackWithResult(VtcSearchDriverResult.PROPOSAL_CANCEL)
    }

    private fun backAfterCancelConfirmed() {
        mutableViewState.value = ViewState.BackWithResult(VtcSearchDriverResult.PROPOSAL_CANCEL)
    }

    private fun backWithNoDriverAvailable() {
        mutableViewState.value =
            ViewState.BackWithResult(VtcSearchDriverResult.NO_DRIVER_AVAILABLE)
    }

    fun handleAction(userAction: UserAction) {
        // Cancels any running search or cancellation before starting the new action. For example,
        // CancelOrder stops the 30 s wait, and ResumeSearchDriver restarts it with a full window.
        viewModelScope.cancelChildren()
        viewModelScope.launchSafely {
            when (userAction) {
                UserAction.SearchDriver -> searchDriver()
                UserAction.ResumeSearchDriver -> searchDriver()
                // Retry leaves the screen with NO_DRIVER_AVAILABLE and does not search again.
                UserAction.RetrySearchDriver -> backWithNoDriverAvailable()
                UserAction.CancelOrder -> onCancelOrder()
                is UserAction.ConfirmCancelOrder -> cancelOrder(userAction.reason)
                UserAction.OkOnCancelOrderConfirmed -> backAfterCancelConfirmed()
                UserAction.OkOnFleetCancellation -> backAfterFleetCancellation()
            }
        }
    }

    fun onNotifiedProgress(incomingMessage: IncomingMessage) {
        // Messages for other orders, and messages without a payload, are dropped.
        if (incomingMessage is MaasOrderMessage &&
            incomingMessage.payload?.id == order.id
        ) {
            orderUpdates.value = incomingMessage.payload
        }
    }
}
