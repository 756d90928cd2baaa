package fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model.ResetPasswordRequestEntity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SendMailResetPasswordViewModel @Inject constructor(
    private val resetPasswordRequestUseCase: ResetPasswordRequestUseCase
) : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    fun onPasswordResetRequest(
        email: String,
        sendMailResetPasswordTracker: SendMailResetPasswordTracker
    ) {
        // viewModelScope runs on the main dispatcher, so every setValue here happens on the main
        // thread; only the request is moved to IO.
        viewModelScope.launch {
            // Tracked before the request, so each call is counted whatever its outcome.
            sendMailResetPasswordTracker.trackEventResendMailResetPassword()

            viewActionEvent.setValue(ViewAction.ShowLoading)
            val user = withContext(Dispatchers.IO) {
                resetPasswordRequestUseCase.resetPasswordRequest(buildResetRequest(email))
            }

            // Any other error, including none, while passwordAsked is false emits no message;
            // HideLoading still follows.
            if (user.passwordAsked.not()) {
                when (val error = user.resultError) {
                    is ResultError.ServerError ->
                        viewActionEvent.setValue(ViewAction.ServerError)
                    is ResultError.NoConnection ->
                        viewActionEvent.setValue(ViewAction.NoConnection)
                    is ResultError.ApiErrors ->
                        viewActionEvent.setValue(ViewAction.ShowPasswordRequestedError)
                    else -> {
                    }
                }
            } else {
                viewActionEvent.setValue(ViewAction.ShowPasswordRequestedSuccess)
            }
            // Reached after success and every failure result, so the loading shown before the
            // request is cleared.
            viewActionEvent.setValue(ViewAction.HideLoading)
        }
    }

    private fun buildResetRequest(email: String) = ResetPasswordRequestEntity(email)

    sealed class ViewAction {
        object ShowPasswordRequestedSuccess : ViewAction()
        object ShowPasswordRequestedError : ViewAction()
        object ShowLoading : ViewAction()
        object HideLoading : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
    }
}
