package fr.velbemex.sdkidfm.features.discovery.presentation.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotCompatibleCardErrorViewModel @Inject constructor(
        private val connectUseCase: ConnectUseCase
) : ViewModel() {

    /**
     * Only this class posts actions. The activity sees them through the read-only viewAction.
     */
    private val viewActionEvent: SingleLiveEvent<ViewAction> = SingleLiveEvent()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun redirectToSav() {
        viewModelScope.launch {
            // The connection check runs on the IO dispatcher. The result comes back in
            // viewModelScope, so value is set on the main thread as LiveData requires.
            val isConnected = withContext(Dispatchers.IO) {
                connectUseCase.isConnected()
            }

            if (isConnected) {
                viewActionEvent.value = ViewAction.OnRedirectToSAV
            } else {
                // This request code is what the activity's onActivityResult checks when the
                // connection flow returns.
                viewActionEvent.value = ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_SAV.requestCode)
            }
        }
    }

    sealed class ViewAction {
        object OnRedirectToSAV : ViewAction()
        data class OnConnectionRequested(val request: Int) : ViewAction()
    }
}
