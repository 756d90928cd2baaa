package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.initialization.NfcDematMissingPermissionException
import fr.velbemex.sdkidfm.domains.initialization.NfcFeaturesState
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SdkInterstitialViewModel @Inject constructor(
    private val nfcInitialisationUseCase: NfcInitialisationUseCase
) : ViewModel() {

    private val mutableFeaturesState = MutableLiveData<NfcFeaturesState>()
    val featuresState: LiveData<NfcFeaturesState> = mutableFeaturesState

    /**
     * One-shot channel for navigation-like actions, kept apart from the persistent features state.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun onLoadView() {
        // Drop any load still running before starting a new one
        viewModelScope.coroutineContext.cancelChildren()
        viewModelScope.launch {
            try {
                // The use case runs off the main thread; withContext resumes on viewModelScope's
                // main dispatcher, so setting value below is allowed.
                val state = withContext(Dispatchers.IO) {
                    nfcInitialisationUseCase.featuresState()
                }
                mutableFeaturesState.value = state
            } catch (e: NfcDematMissingPermissionException) {
                viewActionEvent.value = ViewAction.ShowMissingPermissionRequired
            }
        }
    }

    sealed class ViewAction {
        object ShowMissingPermissionRequired : ViewAction()
    }
}
