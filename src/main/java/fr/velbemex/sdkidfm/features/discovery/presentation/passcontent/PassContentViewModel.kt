package fr.velbemex.sdkidfm.features.discovery.presentation.passcontent

import android.app.Activity
import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.contracts.GetTopupContractsUseCase
import fr.velbemex.sdkidfm.domains.contracts.model.Contract
import fr.velbemex.sdkidfm.domains.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domains.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PassContentViewModel @Inject constructor(private val contractsUseCase: GetTopupContractsUseCase) : ViewModel(), LifecycleObserver {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    private val viewAction: LiveData<ViewAction> = viewActionEvent

    /**
     * Items are either Contract or Footer.
     */
    private val modelData = MutableLiveData<List<Any>>()
    private val model: LiveData<List<Any>> = modelData

    private fun handleStartReadingError(contractResult: ContractsResult.Failure) {
        Log.d(TAG, "handle StartReadingError ${contractResult.error}")
        // Any error not matched here falls back to OnGenericError.
        when (contractResult.error) {
            is StartReadingError.MissingPassInfo -> {
                viewActionEvent.value = ViewAction.RequestCardInfo
            }
            is StartReadingError.EligibilityError -> {
                viewActionEvent.value = ViewAction.GoToDiscoveryGenericError
            }
            StartReadingError.NoConnection -> {
                // LiveData setValue notifies active observers at once, so an active observer gets
                // NoConnection and then OnGenericError in that order. An observer that is not
                // active keeps only the latest value, OnGenericError.
                viewActionEvent.value = ViewAction.NoConnection
                viewActionEvent.value = ViewAction.OnGenericError
            }
            StartReadingError.MissingReadPhonePermission -> {
                viewActionEvent.value = ViewAction.MissingReadPhonePermission
            }
            else -> {
                viewActionEvent.value = ViewAction.OnGenericError
            }
        }
    }

    private fun handleReadCardSuccess(contractResult: ContractsResult.Success) {
        viewActionEvent.value = ViewAction.ReadCardSuccess(contractResult.contracts)
    }

    /**
     * The footer is always the last item. For example, 2 contracts give a 3-item list. An empty
     * list gives only the footer, with the empty-pass text and the cardlet shown.
     */
    fun addFooter(contracts: List<Contract>) {
        val content = mutableListOf<Any>()
        content.addAll(contracts)
        content.add(
            if (contracts.isEmpty()) {
                Footer(
                    ctaLabelRes = R.string.nfc_idfm_topup_content_pass_cta_buy,
                    infoRes = R.string.nfc_idfm_topup_content_pass_body_pass_empty,
                    isCardletVisible = true
                )
            } else {
                Footer(
                    ctaLabelRes = R.string.nfc_idfm_topup_content_pass_cta_buy
                )
            }
        )
        modelData.value = content
    }

    fun getModel(): LiveData<List<Any>> = model

    fun getViewAction(): LiveData<ViewAction> = viewAction

    /**
     * This throws ClassCastException if the activity is not a LifecycleOwner.
     */
    fun register(activity: Activity) {
        (activity as LifecycleOwner).lifecycle.addObserver(this)
    }

    /**
     * Every resume starts a new read, so returning to the screen reloads the contracts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        startReading()
    }

    fun startReading() {
        viewModelScope.launch {
            // getContracts runs on the IO dispatcher. The result is handled back on the
            // viewModelScope main dispatcher, which LiveData setValue requires.
            when (val startReading = withContext(Dispatchers.IO) { contractsUseCase.getContracts() }) {
                is ContractsResult.Success -> {
                    handleReadCardSuccess(startReading)
                }
                is ContractsResult.Failure -> {
                    handleStartReadingError(startReading)
                }
            }
        }
    }

    sealed class ViewAction {
        object RequestCardInfo : ViewAction()
        object OnGenericError : ViewAction()
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        object GoToDiscoveryGenericError : ViewAction()
        data class ReadCardSuccess(val contracts: List<Contract>) : ViewAction()
    }

    data class Footer(
        @StringRes val ctaLabelRes: Int,
        @StringRes val infoRes: Int? = null,
        var isCardletVisible: Boolean = false
    )

    companion object {
        private const val TAG = "PassContentViewModel"
    }
}
