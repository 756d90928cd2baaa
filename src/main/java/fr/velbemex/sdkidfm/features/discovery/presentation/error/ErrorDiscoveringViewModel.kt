/*
 * Decides where the customer-service button leads. It checks the connection use case and emits
 * either a redirect or a connection request through a live event that the activity observes.
 */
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

class ErrorDiscoveringViewModel @Inject constructor(
  private val connectUseCase: ConnectUseCase
) : ViewModel() {

  sealed class ViewAction {
    data class OnConnectionRequested(val request: Int) : ViewAction()
    object OnRedirectToSav : ViewAction()
  }

  /**
   * Kept private and mutable. The activity sees only the read-only LiveData view below.
   */
  private val viewActionEvent = SingleLiveEvent<ViewAction>()
  val viewAction: LiveData<ViewAction> = viewActionEvent

  fun redirectToSav() {
    viewModelScope.launch {
      withContext(Dispatchers.IO) {
        // postValue is used because this block runs on Dispatchers.IO, off the main thread. The
        // isConnected check also runs there. When not connected, the CONNECT_FOR_SAV code goes
        // with the request.
        viewActionEvent.postValue(
          if (connectUseCase.isConnected()) {
            ViewAction.OnRedirectToSav
          } else {
            ViewAction.OnConnectionRequested(RequestCode.CONNECT_FOR_SAV.requestCode)
          })
      }
    }
  }
}
