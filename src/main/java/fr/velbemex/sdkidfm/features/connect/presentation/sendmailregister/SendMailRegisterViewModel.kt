package fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendMailRegisterViewModel @Inject constructor(
    private val resendActivateUseCase: ResendActivateUseCase
) : ViewModel() {

    sealed class ViewAction {
        object ShowPasswordRequestedSuccess : ViewAction()
        object ShowPasswordRequestedError : ViewAction()
        object ShowLoading : ViewAction()
        object HideLoading : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
    }

    private val actionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction>
        get() = actionEvent

    fun resendMailRegisterActivate(userCredentials: UserCredentials, sendMailRegisterTracker: SendMailRegisterTracker) {
        viewModelScope.launch {
            sendMailRegisterTracker.trackEventResendMailRegister()
            actionEvent.value = ViewAction.ShowLoading
            // The use case runs on the IO dispatcher; the value updates around it stay on
            // viewModelScope's main dispatcher, as LiveData.value requires.
            val status = withContext(Dispatchers.IO) {
                resendActivateUseCase.resendActivate(userCredentials)
            }
            val viewAction = if (status.send) {
                ViewAction.ShowPasswordRequestedSuccess
            } else {
                // If the request failed without a resultError, this yields null, and null is
                // emitted, matching no ViewAction.
                status.resultError?.let {
                    when (it) {
                        is ResultError.ApiErrors -> ViewAction.ShowPasswordRequestedError
                        is ResultError.NoConnection -> ViewAction.NoConnection
                        is ResultError.ServerError -> ViewAction.ServerError
                    }
                }
            }
            // The outcome is emitted before HideLoading, so observers get the result while loading
            // is still shown.
            actionEvent.value = viewAction
            actionEvent.value = ViewAction.HideLoading
        }
    }
}
