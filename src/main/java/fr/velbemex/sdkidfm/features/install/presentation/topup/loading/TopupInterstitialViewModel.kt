package fr.velbemex.sdkidfm.features.install.presentation.topup.loading

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.install.InitializeUseCase
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopupInterstitialViewModel @Inject constructor(
    private val initializeUseCase: InitializeUseCase
) : ViewModel() {

    private var bodyIndex: Int = 0
    private fun getNextBodyMessage(): Int {
        // Pre-increments because index 0 is already shown by defaultModel. Past the end (bodyIndex
        // 4 becomes 5, not < 5), it wraps to 0.
        return (++bodyIndex).takeIf { it < bodyMessages.size }?.let {
            bodyMessages[it]
        } ?: run {
            bodyIndex = 0
            bodyMessages[bodyIndex]
        }
    }

    // Rotates the body text periodically until the coroutine scope is cancelled.
    private suspend fun cycleBodyMessage() {
        delay(
            BODY_MESSAGE_TIMER_MS
        )
        // postValue is needed because this runs on Dispatchers.IO, not the main thread.
        modelData.postValue(defaultModel.copy(bodyRes = getNextBodyMessage()))
        cycleBodyMessage()
    }

    /**
     * Delivers the exit action once rather than replaying it to new observers.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val topupInitData = MutableLiveData<NfcInitializeTopupResult>()
    val topupInit: LiveData<NfcInitializeTopupResult> = topupInitData

    private val modelData = MutableLiveData<Model>()
    val model : LiveData<Model> = modelData

    private val defaultModel by lazy {
        Model(
            headerAnimateImgRes = R.raw.lottie_install_loading,
            titleStringRes = R.string.nfc_idfm_topup_interstitiel_content_title,
            bodyRes = R.string.nfc_idfm_topup_interstitiel_content_body1
        )
    }

    fun loadModel() {
        viewModelScope.launch {
            modelData.value = defaultModel
            // A separate launch lets the rotation run alongside initializeTopup instead of
            // blocking it. It keeps cycling after the result arrives, until viewModelScope is
            // cancelled. Each call to loadModel starts another cycle sharing bodyIndex.
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    cycleBodyMessage()
                }
            }
            // Assigning value directly is allowed because withContext resumes on viewModelScope's
            // main dispatcher.
            topupInitData.value = withContext(Dispatchers.IO) {
                initializeUseCase.initializeTopup()
            }
        }
    }

    fun onExitRequested() {
        viewActionEvent.postValue(ViewAction.OnExitRequested)
    }

    sealed class ViewAction {
        object OnExitRequested: ViewAction()
    }

    data class Model (
        @RawRes val headerAnimateImgRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyRes: Int
    )

    companion object {

        private const val BODY_MESSAGE_TIMER_MS : Long = 4000

        private val bodyMessages : List<Int> = listOf(
            R.string.nfc_idfm_topup_interstitiel_content_body1,
            R.string.nfc_idfm_topup_interstitiel_content_body2,
            R.string.nfc_idfm_topup_interstitiel_content_body3,
            R.string.nfc_idfm_topup_interstitiel_content_body4,
            R.string.nfc_idfm_topup_interstitiel_content_body5
        )
    }
}
