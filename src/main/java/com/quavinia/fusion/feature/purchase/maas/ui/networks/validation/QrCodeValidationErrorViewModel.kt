package com.quavinia.fusion.feature.purchase.maas.ui.networks.validation

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.component.CompletionStateView
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.ui.networks.validation.QrCodeValidationErrorActivity.Companion.OriginArgs

/**
 * With a null callback, the primary action does nothing.
 */
class QrCodeValidationErrorViewModel(private val callback: Callback?) : ViewModel() {

    interface Callback {
        fun onButtonClick()
    }

    /**
     * ErrorViewState is the only state at present, so the activity's when over it has a single
     * branch.
     */
    sealed class ViewState {
        class ErrorViewState(val value: CompletionStateView.ViewState) : ViewState()
    }

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * The view argument is unused. It is there so the reference fits the click handler type
     * PrimaryAction takes.
     */
    private fun handleButtonClick(view: View) {
        callback?.onButtonClick()
    }

    fun getCompletionStateView(title: String, content: String, actionButton: String): CompletionStateView.ViewState {
        return CompletionStateView.ViewState(
            R.drawable.ic_circle_error,
            title,
            content,
            CompletionStateView.ViewState.PrimaryAction(
                actionButton, ::handleButtonClick
            )
        )
    }

    /**
     * Title and indication depend only on the origin. For each origin, both branches on the error
     * code produce the same strings and a Retry button.
     */
    fun onLoadView(context: Context, error: MaasServiceReturnCode, origin: OriginArgs) {
        val message = when (origin) {
            OriginArgs.SCAN_QRCODE -> when (error) {
                MaasServiceReturnCode.INVALID_TICKET_VALIDATION_ADDITIONAL_DATA -> {
                    val title = context.getString(R.string.torrolix_invalid_qrcode)
                    val indication = context.getString(R.string.torrolix_invalid_qrcode_indication)
                    val actionButton = context.getString(R.string.Common_Word_Retry)
                    getCompletionStateView(title, indication, actionButton)
                }
                else -> {
                    val title = context.getString(R.string.torrolix_invalid_qrcode)
                    val indication = context.getString(R.string.torrolix_invalid_qrcode_indication)
                    val actionButton = context.getString(R.string.Common_Word_Retry)
                    getCompletionStateView(title, indication, actionButton)
                }
            }
            OriginArgs.FILL_IN_QRCODE -> when (error) {
                MaasServiceReturnCode.INVALID_TICKET_VALIDATION_ADDITIONAL_DATA -> {
                    val title = context.getString(R.string.torrolix_qrcode_filling)
                    val indication = context.getString(R.string.torrolix_qrcode_filling_indication)
                    val actionButton = context.getString(R.string.Common_Word_Retry)
                    getCompletionStateView(title, indication, actionButton)
                }
                else -> {
                    val title = context.getString(R.string.torrolix_qrcode_filling)
                    val indication = context.getString(R.string.torrolix_qrcode_filling_indication)
                    val actionButton = context.getString(R.string.Common_Word_Retry)
                    getCompletionStateView(title, indication, actionButton)
                }
            }
        }
        // postValue can be called from any thread. If it is called twice before delivery,
        // observers only get the last value.
        mutableViewState.postValue(ViewState.ErrorViewState(message))
    }
}
