package com.quavinia.fusion.feature.travels.cancellation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quavinia.android.common.extension.safeDismissByTag
import com.quavinia.android.common.extension.safeShow
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.feature.travels.cancellation.VtcCancellationViewModel.ViewState
import com.quavinia.fusion.feature.travels.cancellation.domain.VtcCancelReason
import org.openapitools.client.models.MaasOrderResponse

class VtcCancellationPresenter(
    private val fragmentActivity: FragmentActivity,
    private val order: MaasOrderResponse
) : LifecycleOwner,
    VtcCancellationListFragment.Listener,
    VtcCancellationConfirmationFragment.Listener,
    VtcCancellationCommentFragment.Listener {

    interface Listener {
        fun onOrderCancelled(reason: VtcCancelReason)
        fun termsUrlClick(termsUrl: String)
    }

    var listener: Listener? = null

    /**
     * Using the activity's lifecycle means observe(this) drops the observer when the activity is
     * destroyed.
     */
    override fun getLifecycle(): Lifecycle = fragmentActivity.lifecycle

    fun onAttach() {
        getViewModel().viewState.observe(this) {
            handleViewState(this, it)
        }
    }

    fun onDetach() {
        // Removes only the observers registered with this presenter as owner.
        getViewModel().viewState.removeObservers(this)
    }

    fun onLoad() {
        getViewModel().onLoad()
    }

    enum class DialogTag {
        ShowReasonListDialog,
        ShowConfirmationDialog,
        ShowCommentDialog
    }

    /**
     * Every known tag is dismissed first, including an earlier instance of the same tag. So at
     * most one of these dialogs is on screen at a time.
     */
    private fun showDialog(fragment: DialogFragment, tag: DialogTag) {
        DialogTag.values().forEach { dialogTag ->
            fragmentActivity.supportFragmentManager.safeDismissByTag(dialogTag.name)
        }
        fragment.safeShow(fragmentActivity.supportFragmentManager, tag.name)
    }

    override fun selectReason(reason: VtcCancelReason) {
        // termsUrl is null when the order has no detailInfo.
        getViewModel().onSelectReason(reason, order.id, order.detailInfo?.termsUrl)
    }

    override fun confirmReason(reason: VtcCancelReason) {
        getViewModel().onConfirmReason(reason)
    }

    override fun termsUrlClick(termsUrl: String) {
        listener?.termsUrlClick(termsUrl)
    }

    // region View Model
    private val viewModelLazy: VtcCancellationViewModel by lazy {
        // Obtained on first use, not when the presenter is constructed.
        ViewModelFactory
            .obtainViewModel(
                VtcCancellationViewModel::class.java,
                fragmentActivity
            )
    }

    private fun getViewModel() = viewModelLazy

    companion object {
        /**
         * Each dialog state builds a new fragment and sets this presenter as its listener before
         * showing it.
         */
        private fun handleViewState(presenter: VtcCancellationPresenter, state: ViewState) {
            if (state is ViewState.ShowReasonList) {
                VtcCancellationListFragment.newInstance(state.reasons).apply {
                    listener = presenter
                    presenter.showDialog(this, DialogTag.ShowReasonListDialog)
                }
            } else if (state is ViewState.ShowConfirmation) {
                VtcCancellationConfirmationFragment.newInstance(
                    state.reason,
                    presenter.order.detailInfo?.termsUrl,
                    presenter.order
                ).apply {
                    listener = presenter
                    presenter.showDialog(this, DialogTag.ShowConfirmationDialog)
                }
            } else if (state is ViewState.ShowComment) {
                VtcCancellationCommentFragment.newInstance(state.reason).apply {
                    listener = presenter
                    presenter.showDialog(this, DialogTag.ShowCommentDialog)
                }
            } else if (state is ViewState.CloseWithResult) {
                // Shows no dialog. If no listener is set, the result is dropped.
                presenter.listener?.onOrderCancelled(state.reason)
            }
        }
    }
}
