package com.quavinia.fusion.feature.travels.cancellation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason

class VtcCancellationCommentViewModel : ViewModel() {

	private val mutableCommentModel = MutableLiveData<VtcCancellationCommentModel>()

	val vtcCancellationCommentModel: LiveData<VtcCancellationCommentModel> = mutableCommentModel

	private val mutableViewAction = SingleLiveEvent<ViewAction>()
	val viewAction: LiveData<ViewAction> = mutableViewAction

	fun onCommentTextChanged(comment: String?) {
		// Blank text, such as only spaces, keeps submit disabled.
		val enabled = comment.isNullOrBlank().not()
		// Nothing happens until onLoad has set a model to copy the comment into.
		this.mutableCommentModel.value?.let{
			this.mutableCommentModel.value =
				VtcCancellationCommentModel(it.vtcCancelReasonCustom.copy(comment = comment), enabled)
		}
	}

	fun onLoad(cancelReason: VtcCancelReason.VtcCancelReasonCustom) {
		// A prefilled comment enables submit. This checks emptiness, not blankness, so a
		// whitespace-only comment enables it.
		mutableCommentModel.value = VtcCancellationCommentModel(
			cancelReason,
			isButtonEnabled = cancelReason.comment.isNullOrEmpty().not()
		)
	}

	fun validate(cancelReason: VtcCancelReason.VtcCancelReasonCustom, comment: String) {
		// The comment is not rechecked here; the submit button's enabled state is the only guard.
		mutableViewAction.value =
			ViewAction.ConfirmReason(cancelReason.copy(comment = comment))
	}

	data class VtcCancellationCommentModel(
		val vtcCancelReasonCustom: VtcCancelReason.VtcCancelReasonCustom,
		val isButtonEnabled: Boolean
	)

	sealed class ViewAction {
		data class ConfirmReason(val reason: VtcCancelReason) :
			ViewAction()
	}
}
