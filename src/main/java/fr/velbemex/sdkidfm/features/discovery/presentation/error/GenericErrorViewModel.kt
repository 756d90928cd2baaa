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

class GenericErrorViewModel @Inject constructor(
        private val connectUseCase: ConnectUseCase
) : ViewModel() {

    sealed class ViewAction {
        object OnRedirectToSAV : ViewAction()
        data class OnConnectionRequested(val request: Int) : ViewAction()
    }

    private val mutableViewAction = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = mutableViewAction

    fun redirectToSav() {
        viewModelScope.launch {
            // The connection check runs on IO; the result comes back on viewModelScope's main
            // dispatcher, where setting LiveData's value is allowed.
            withContext(Dispatchers.IO) {
                connectUseCase.isConnected()
            }.let { isConnected: Boolean ->
                if (isConnected) {
                    mutableViewAction.value = ViewAction.OnRedirectToSAV
                } else {
                    // The activity starts the connection with this request code, and its
                    // onActivityResult redirects to SAV on success.
                    mutableViewAction.value =
                            ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_SAV.requestCode)
                }
            }
        }
    }
}
