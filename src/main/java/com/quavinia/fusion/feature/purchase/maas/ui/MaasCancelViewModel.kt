package com.quavinia.fusion.feature.purchase.maas.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavinia.fusion.R
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.travels.inprogress.domain.VtcInProgressUseCase
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.VTCRideStatus

/**
 * Backs a result screen that shows either the outcome of a cancel request or the status of a ride
 * that is already cancelled.
 */
class MaasCancelViewModel(
        private val vtcInProgressUseCase: VtcInProgressUseCase
) : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    internal val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    /**
     * Stays null until showCancelResponse runs, so onBackPressed can tell whether a cancel request
     * was made.
     */
    private var cancelResponseCode: MaasServiceReturnCode? = null

    fun onBackPressed() {
        // Back leads home when no cancel was attempted, the cancel succeeded, or the order was not
        // found; any other error code returns to the previous screen.
        viewActionEvent.value = when (cancelResponseCode) {
            null -> {
                ViewAction.GoToHome
            }
            MaasServiceReturnCode.OK -> {
                ViewAction.GoToHome
            }
            MaasServiceReturnCode.ORDER_NOT_FOUND -> {
                ViewAction.GoToHome
            }
            else -> {
                ViewAction.GoBack
            }
        }
    }

    fun onLoadView(
            order: MaasOrderResponse,
            cancelResponseError: MaasServiceReturnCode?
    ) {
        // A non-null error code takes precedence, so the ride status is ignored whenever a cancel
        // result is supplied.
        if (cancelResponseError != null) {
            showCancelResponse(cancelResponseError, order.id)
        } else {
            showOrderStatus(order)
        }
    }

    private fun showOrderStatus(order: MaasOrderResponse) {
        // A null itinerary, vtcInfo or status falls to else, which navigates back without setting
        // any view state.
        when (order.itinerary?.vtcInfo?.status) {
            VTCRideStatus.BOOKER_CANCELLED -> {
                // Read once, so the button label and its action agree; the terms button has no
                // label when the URL is null.
                val termsUrl = order.detailInfo?.termsUrl
                mutableViewState.value = ViewState(
                        image = R.drawable.ic_circle_warning,
                        title = R.string.maas_vtc_cancel_order_success,
                        text = R.string.maas_vtc_cancel_order_reinsurrance_description,
                        primaryButtonText = R.string.Common_Word_Quit,
                        primaryButtonAction = {
                            viewActionEvent.value = ViewAction.GoToHome
                        },
                        tertiaryButtonText = if (termsUrl != null) R.string.maas_vtc_terms_button else null,
                        tertiaryButtonAction = {
                            if (termsUrl != null) {
                                viewActionEvent.value = ViewAction.GoToTermsAndConditions(termsUrl)
                            }
                        }
                )
            }
            VTCRideStatus.DRIVER_CANCELLED, VTCRideStatus.PARTNER_CANCELLED -> {
                mutableViewState.value = ViewState(
                        image = R.drawable.ic_circle_error,
                        title = R.string.maas_vtc_driver_canceled_status_title,
                        text = R.string.maas_vtc_driver_canceled_status_body,
                        primaryButtonText = R.string.Common_Word_Quit,
                        primaryButtonAction = {
                            viewActionEvent.value = ViewAction.GoToHome
                        }
                )
            }

            else -> viewActionEvent.value = ViewAction.GoBack
        }
    }

    private fun showCancelResponse(
            cancelResponseError: MaasServiceReturnCode,
            orderId: String
    ) {
        // Recorded before the state is emitted, so a later back press sees this result.
        cancelResponseCode = cancelResponseError
        mutableViewState.value = when (cancelResponseError) {
            MaasServiceReturnCode.OK -> {
                // Notifications are cleared only on a successful cancel.
                vtcInProgressUseCase.cancelNotificationsForOrder(orderId)
                ViewState(
                        image = R.drawable.ic_circle_check,
                        title = R.string.maas_vtc_cancel_request_succed_title,
                        text = R.string.maas_vtc_cancel_request_succed_body,
                        primaryButtonText = R.string.Common_Word_Quit,
                        primaryButtonAction = {
                            viewActionEvent.value = ViewAction.GoToHome
                        }
                )
            }
            // No primary button text, and the action stays the default no-op.
            MaasServiceReturnCode.NON_CANCELLABLE_ORDER -> {
                ViewState(
                        image = R.drawable.ic_circle_error,
                        title = R.string.Error_occurred,
                        text = R.string.maas_vtc_cancel_order_impossible
                )
            }
            MaasServiceReturnCode.ORDER_NOT_FOUND -> {
                ViewState(
                        image = R.drawable.ic_circle_warning,
                        title = R.string.Error_occurred,
                        text = R.string.maas_vtc_cancel_order_fail,
                        primaryButtonText = R.string.Common_Word_Quit,
                        primaryButtonAction = {
                            viewActionEvent.value = ViewAction.GoToHome
                        }
                )
            }
            else -> {
                ViewState(
                        image = R.drawable.ic_circle_error,
                        title = R.string.Error_occurred,
                        text = R.string.maas_vtc_cancel_order_fail
                )
            }
        }
    }

    /**
     * Button text fields are optional; primaryButtonAction defaults to a no-op, while
     * tertiaryButtonAction defaults to null.
     */
    data class ViewState(
            @DrawableRes val image: Int,
            @StringRes val title: Int,
            @StringRes val text: Int,
            @StringRes val primaryButtonText: Int? = null,
            val primaryButtonAction: () -> Unit = {},
            @StringRes val tertiaryButtonText: Int? = null,
            val tertiaryButtonAction: (() -> Unit)? = null
    )

    sealed class ViewAction {
        object GoToHome : ViewAction()
        object GoBack : ViewAction()
        data class GoToTermsAndConditions(val termsUrl: String) : ViewAction()
    }
}
