package fr.velbemex.sdkidfm.features.connect.presentation.proxy

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProxyCatalogViewModel @Inject constructor(
    private val connectUseCase: ConnectUseCase
) : ViewModel() {

    /**
     * SingleLiveEvent delivers each action once, so observers that resubscribe do not replay
     * loading or error states.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val modelEvent = SingleLiveEvent<Model>()
    val model: LiveData<Model> = modelEvent

    fun forceRefreshToken() {
        viewModelScope.launch {
            // Invalidation finishes before the status reload starts, because withContext suspends
            // until it returns.
            withContext(Dispatchers.IO) {
                connectUseCase.invalidateAccessToken()
            }
            loadUserConnectionStatus()
        }
    }

    fun loadUserConnectionStatus() {
        viewModelScope.launch {
            viewActionEvent.postValue(ViewAction.ShowLoading)
            withContext(Dispatchers.IO) {
                val isConnected = connectUseCase.isConnected()
                // postValue is needed because this runs on the IO dispatcher, not the main thread.
                modelEvent.postValue(Model(isConnected))
            }
            viewActionEvent.postValue(ViewAction.HideLoading)
        }
    }

    fun onDisconnect() {
        viewModelScope.launch {
            viewActionEvent.postValue(ViewAction.ShowLoading)
            // The result must equal a new NotConnected() instance to count as success. Any other
            // status shows the error.
            when (withContext(Dispatchers.IO) { connectUseCase.doDisconnect() }) {
                UserConnectionStatus.NotConnected() -> {
                    viewActionEvent.postValue(ViewAction.HideLoading)
                    // Reloading posts ShowLoading again and then publishes the refreshed model.
                    loadUserConnectionStatus()
                }
                else -> {
                    viewActionEvent.value = ViewAction.HideLoading
                    viewActionEvent.postValue(ViewAction.ShowDisconnectedMessageError)
                }
            }
        }
    }

    sealed class ViewAction {
        object ShowLoading : ViewAction()
        object HideLoading : ViewAction()
        object ShowDisconnectedMessageError : ViewAction()
    }

    data class Model(val connected: Boolean)
}
