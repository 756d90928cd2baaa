package fr.velbemex.sdkidfm.features.install.presentation.demat.loading

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadingViewModel @Inject constructor(
) : ViewModel() {

    sealed class ViewAction {
        object OnContinueInitialization : ViewAction()
        object OnExitRequested : ViewAction()
    }

    data class Model(
        @androidx.annotation.RawRes val headerAnimateImgRes: Int,
        @androidx.annotation.StringRes val titleStringRes: Int,
        @androidx.annotation.StringRes val bodyRes: Int,
        @androidx.annotation.StringRes val actionLabelRes: Int,
        val isLoading: Boolean = false
    )

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel

    /**
     * Its body is also BODY_MESSAGES[0], so the rotation wraps back to the same text.
     */
    private val initialModel: Model by lazy {
        Model(
            headerAnimateImgRes = fr.velbemex.sdkidfm.features.install.R.raw.lottie_install_loading,
            titleStringRes = fr.velbemex.sdkidfm.features.install.R.string.nfc_idfm_installation_non_contact_configuration_title,
            bodyRes = fr.velbemex.sdkidfm.features.install.R.string.nfc_idfm_installation_non_contact_configuration_body1,
            actionLabelRes = fr.velbemex.sdkidfm.features.install.R.string.nfc_idfm_cta_continuer,
            isLoading = true
        )
    }

    /**
     * Index of the body last shown. Every running rotation loop shares it.
     */
    private var bodyMessageIndex = 0

    private fun postCurrentModel() = mutableModel.postValue(initialModel)

    // Rotates the body message endlessly, one step every DELAY_MESSAGES_ROTATION ms
    private suspend fun cycleBodyMessages() {
        // Ends only when viewModelScope is cancelled as the view model is cleared; delay is where
        // the cancellation lands.
        while (true) {
            delay(DELAY_MESSAGES_ROTATION)
            mutableModel.postValue(initialModel.copy(bodyRes = getNextBodyMessage()))
        }
    }

    @VisibleForTesting
    fun getNextBodyMessage(): Int {
        // Advances before reading, so the first call returns body2. With five messages the indexes
        // run 1, 2, 3, 4, 0, so body1 returns after 20 s (5 × 4000 ms).
        bodyMessageIndex++
        if (bodyMessageIndex > BODY_MESSAGES.size - 1) {
            bodyMessageIndex = 0
        }
        return BODY_MESSAGES[bodyMessageIndex]
    }

    fun loadModel() {
        viewModelScope.launch {
            // postValue accepts calls from the IO thread and hands values to observers later on
            // the main thread.
            withContext(Dispatchers.IO) {
                postCurrentModel()
                // Continuation is requested at once, while the rotation below keeps running.
                onContinueInitialization()

            }
            // Back on viewModelScope's dispatcher. Each loadModel call starts another loop.
            cycleBodyMessages()
        }
    }

    @VisibleForTesting
    fun onContinueInitialization() = viewActionEvent.postValue(ViewAction.OnContinueInitialization)

    fun onExitRequested() = viewActionEvent.postValue(ViewAction.OnExitRequested)

    companion object {
        @VisibleForTesting
        val BODY_MESSAGES = listOf(
            fr.velbemex.sdkidfm.features.install.R.string.nfc_idfm_installation_non_contact_configuration_body1,
            fr.velbemex.sdkidfm.features.install.R.string.nfc_idfm_installation_non_contact_configuration_body2,
            fr.velbemex.sdkidfm.features.install.R.string.nfc_idfm_installation_non_contact_configuration_body3,
            fr.velbemex.sdkidfm.features.install.R.string.nfc_idfm_installation_non_contact_configuration_body4,
            fr.velbemex.sdkidfm.features.install.R.string.nfc_idfm_installation_non_contact_configuration_body5
        )

        @VisibleForTesting
        const val DELAY_MESSAGES_ROTATION = 4000L
    }

}
