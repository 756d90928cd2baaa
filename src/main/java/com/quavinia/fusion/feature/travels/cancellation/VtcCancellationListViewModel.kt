package com.quavinia.fusion.feature.travels.cancellation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason

class VtcCancellationListViewModel : ViewModel() {

    /**
     * selectedReason is an index into vtcCancelReasonList.reasons, not the reason itself. The
     * button stays disabled until a reason is chosen.
     */
    data class VtcCancellationListModel(
        val vtcCancelReasonList: VtcCancelReason.VtcCancelReasonList,
        val selectedReason: Int?,
        val isButtonEnabled: Boolean
    )

    private val mutableListModel: MutableLiveData<VtcCancellationListModel> = MutableLiveData()
    val vtcCancellationListModel: LiveData<VtcCancellationListModel> = mutableListModel

    private val viewActionEvent: SingleLiveEvent<ViewAction> = SingleLiveEvent()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun onLoad(list: VtcCancelReason.VtcCancelReasonList) {
        mutableListModel.value = VtcCancellationListModel(list, null, false)
    }

    /**
     * Does nothing before onLoad, because the model is still null then.
     */
    fun selectReason(reason: VtcCancelReason) {
        mutableListModel.value?.let {
            mutableListModel.value = VtcCancellationListModel(
                it.vtcCancelReasonList,
                it.vtcCancelReasonList.reasons.indexOf(reason),
                true
            )
        }
    }

    /**
     * Emits ConfirmReason only after onLoad and selectReason have both run. Otherwise there is no
     * selected index to resolve.
     */
    fun validate() {
        mutableListModel.value?.let {
            it.selectedReason?.let { selectedReason ->
                viewActionEvent.value =
                    ViewAction.ConfirmReason(it.vtcCancelReasonList.reasons[selectedReason])
            }
        }
    }

    sealed class ViewAction {
        data class ConfirmReason(val reason: VtcCancelReason) : ViewAction()
    }
}
