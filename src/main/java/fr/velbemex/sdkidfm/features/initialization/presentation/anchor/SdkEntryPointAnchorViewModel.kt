package fr.velbemex.sdkidfm.features.initialization.presentation.anchor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SdkEntryPointAnchorViewModel @Inject constructor(
    private val connectUseCase: ConnectUseCase,
    private val nfcInitialisationUseCase: NfcInitialisationUseCase
) : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun isSavOnly() = nfcInitialisationUseCase.isSavOnly()

    /**
     * The outcome is posted to viewAction rather than returned, so the activity reacts in
     * handleViewAction.
     */
    fun redirectToSav() {
        viewModelScope.launch {
            // The activity's onActivityResult matches the CONNECT_FOR_SAV code to continue to SAV
            // after connecting.
            if (connectUseCase.isConnected()) viewActionEvent.postValue(ViewAction.OnRedirectToSAV) else viewActionEvent.postValue(ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_SAV.requestCode))
        }
    }

    sealed class ViewAction {
        data class OnConnectionRequested(val request: Int) : ViewAction()
        object OnRedirectToSAV : ViewAction()
    }
}
