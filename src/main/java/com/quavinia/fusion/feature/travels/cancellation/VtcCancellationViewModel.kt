package com.quavinia.fusion.feature.travels.cancellation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason.VtcCancelReasonCustom
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason.VtcCancelReasonList
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason.VtcCancelReasonSimple
import com.quavinia.fusion.feature.travels.inprogress.domain.VtcInProgressUseCase

/**
 * Drives the cancel-reason flow: pick from a list, enter a comment if needed, confirm, then close
 * with the chosen reason.
 */
class VtcCancellationViewModel(
    private val vtcInProgressUseCase: VtcInProgressUseCase
) : ViewModel() {

    sealed class ViewState {
        data class ShowReasonList(val reasons: VtcCancelReasonList): ViewState()
        data class ShowComment(val reason: VtcCancelReasonCustom): ViewState()
        data class ShowConfirmation(val reason: VtcCancelReason, val orderId: String, val termsUrl: String?): ViewState()
        data class CloseWithResult(val reason: VtcCancelReason): ViewState()
    }

    fun onConfirmReason(reason: VtcCancelReason) {
        viewStateEvent.value = ViewState.CloseWithResult(reason)
    }

    fun onSelectReason(reason: VtcCancelReason, orderId: String, termsUrl: String?) {
        // This when has no else branch, so every new VtcCancelReason subtype must get its own
        // branch here.
        viewStateEvent.value = when (reason) {
            is VtcCancelReasonList -> ViewState.ShowReasonList(reason)
            is VtcCancelReasonSimple -> ViewState.ShowConfirmation(reason, orderId, termsUrl)
            is VtcCancelReasonCustom -> {
                // Null and empty comments both send the user to the comment step. A non-empty
                // comment skips straight to confirmation.
                if (reason.comment.isNullOrEmpty()) ViewState.ShowComment(reason)
                else ViewState.ShowConfirmation(reason, orderId, termsUrl)
            }
        }
    }

    /**
     * Only this class can write to this. Screens observe it through the read-only viewState.
     */
    private val viewStateEvent = SingleLiveEvent<ViewState>()
    val viewState: LiveData<ViewState> = viewStateEvent

    /**
     * Every call emits the root list again, which returns the flow to its first level.
     */
    fun onLoad() {
       viewModelScope.launchSafely {
            viewStateEvent.value = ViewState.ShowReasonList(vtcInProgressUseCase.getCancellationReasons())
       }

    }
}
