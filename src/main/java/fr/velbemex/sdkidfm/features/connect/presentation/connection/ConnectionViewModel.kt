package fr.velbemex.sdkidfm.features.connect.presentation.connection

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.TokenManager
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.Token
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.FormField
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ConnectionViewModel @Inject constructor(
    private val checkEmailValidityUseCase: CheckEmailValidityUseCase,
    private val connectUseCase: ConnectUseCase,
    private val userActivateUseCase: UserActivateUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val resendActivateUseCase: ResendActivateUseCase,
    private val tokenManager: TokenManager
) : ViewModel() {

    private val actionEvent: SingleLiveEvent<ViewAction> = SingleLiveEvent()
    val action: LiveData<ViewAction> = actionEvent

    private val modelEvent: SingleLiveEvent<Model> = SingleLiveEvent()
    val model: LiveData<Model> = modelEvent

    init {
        // Seeds both fields so the model is never null after construction; the field checks copy
        // it rather than build it.
        modelEvent.value = Model(email = FormField(), password = FormField())
    }

    fun checkEmail(email: String) {
        viewModelScope.launch {
            model.value?.let {
                val validEmail = withContext(Dispatchers.IO) {
                    checkEmailValidityUseCase.checkEmailValidity(email)
                }
                // A null error clears any message left by an earlier invalid entry.
                val emailError = if (!validEmail) R.string.nfc_idfm_navigoconnect_email_error_regex else null
                modelEvent.value = it.copy(email = it.email.copy(value = email, error = emailError))
            }
        }
    }

    fun checkPassword(password: String) {
        viewModelScope.launch {
            // Only emptiness is checked here; no length or format rule applies to the password.
            val passwordError = if (password.isEmpty()) R.string.nfc_idfm_navigoconnect_my_subscription_password_empty else null
            model.value?.let {
                modelEvent.value = it.copy(password = it.password.copy(value = password, error = passwordError))
            }
        }
    }

    fun doConnect(connectionTracker: ConnectionTracker) {
        viewModelScope.launch {
            val modelValue = model.value ?: return@launch
            val email = modelValue.email.value
            val password = modelValue.password.value

            // Field values stay null until the matching check has run, so connecting does nothing
            // before both fields were entered.
            if (email == null || password == null) return@launch

            connectionTracker.trackEventConnection()

            actionEvent.value = ViewAction.ShowLoading

            val userConnectionStatus = withContext(Dispatchers.IO) {
                connectUseCase.doConnect(UserCredentials(email, password))
            }

            // Loading is hidden before branching so every outcome below leaves the spinner closed;
            // the button is re-enabled only if both fields are valid.
            actionEvent.value = ViewAction.HideLoading(modelValue.formFieldsValid)
            when (userConnectionStatus) {
                UserConnectionStatus.Connected -> {
                    val action = withContext(Dispatchers.IO) {
                        val userInfoStatus = userInfoUseCase.userInfo()
                        // A failed profile lookup and an incomplete profile both lead to profile
                        // completion, not to an error.
                        if (userInfoStatus is UserInfoStatus.Success && userInfoStatus.userInfoEntity.isComplete) ViewAction.ContinueToItemPurchase
                        else ViewAction.CompleteUserProfile
                    }
                    actionEvent.value = action
                }
                is UserConnectionStatus.NotConnected -> {
                    val error = userConnectionStatus.error
                    // An unvalidated account is routed to its own screen instead of being shown as
                    // a form error.
                    if (error == UserConnectionStatus.UserConnectionError.AccountNotYetValidated) {
                        actionEvent.value = ViewAction.RegisterNotYetValidated
                    } else {
                        // The general error is set on the snapshot read before the request
                        // started.
                        modelEvent.value = modelValue.copy(
                            generalError = when (error) {
                                UserConnectionStatus.UserConnectionError.InvalidCredentials -> R.string.nfc_idfm_navigoconnect_connection_error1
                                UserConnectionStatus.UserConnectionError.AccountDisabled -> R.string.nfc_idfm_navigoconnect_connection_error3
                                else -> R.string.nfc_idfm_navigoconnect_generic_error
                            }
                        )
                    }
                }
                UserConnectionStatus.NoConnection -> {
                    actionEvent.value = ViewAction.NoConnection
                }
                else -> Unit
            }

        }
    }

    fun resendMailRegisterActivate(connectionTracker: ConnectionTracker) {
        viewModelScope.launch {
            // Missing fields are sent as empty strings rather than aborting.
            val email: String = model.value?.email.let { it?.value } ?: ""
            val password: String = model.value?.password.let { it?.value } ?: ""
            val credentials = UserCredentials(email, password)

            connectionTracker.trackEventResendMailRegister()

            actionEvent.value = ViewAction.ShowLoading
            val resendActivateStatus = withContext(Dispatchers.IO) {
                resendActivateUseCase.resendActivate(credentials)
            }
            val passwordAction = when {
                resendActivateStatus.send -> ViewAction.ShowPasswordRequestedSuccess(model.value?.email?.value ?: "")
                else -> when (resendActivateStatus.resultError) {
                    is ResultError.ApiErrors -> ViewAction.ShowPasswordRequestedError
                    is ResultError.NoConnection -> ViewAction.NoConnection
                    is ResultError.ServerError -> ViewAction.ServerError
                    else -> null
                }
            }
            // The outcome is emitted before loading is hidden, so observers see the result first.
            actionEvent.value = passwordAction
            // Always re-enables the form, whatever the field state.
            actionEvent.value = ViewAction.HideLoading(true)
        }
    }

    fun validateRegister(token: Token) {
        viewModelScope.launch {
            actionEvent.value = ViewAction.ShowLoading

            val action = withContext(Dispatchers.IO) {
                // Order matters: an already connected user gets this result even with an expired
                // token, and expiry is checked locally before any activation call.
                when {
                    connectUseCase.isConnected() -> ViewAction.RegisterAlreadyValidate
                    tokenManager.isExpired(token.expiredDate) -> ViewAction.RegisterValidationExpired
                    else -> {
                        val userActivateStatus = userActivateUseCase.userActivate(token)
                        if (userActivateStatus.activated) {
                            ViewAction.RegisterValidationSuccess
                        } else {
                            // Any activation failure is reported as an expired link.
                            ViewAction.RegisterValidationExpired
                        }
                    }
                }
            }

            actionEvent.value = action
            // Falls back to a disabled form if no model is set.
            actionEvent.value = ViewAction.HideLoading(modelEvent.value?.formFieldsValid ?: false)
        }
    }

    data class Model(
        val email: FormField,
        val password: FormField,
        @StringRes val generalError: Int? = null
    ) {
        /**
         * Both fields must be valid; one bad field disables submission.
         */
        val formFieldsValid: Boolean
            get() = email.valid && password.valid
    }

    sealed class ViewAction {

        object RegisterValidationSuccess : ViewAction()

        object RegisterValidationExpired : ViewAction()

        object RegisterAlreadyValidate : ViewAction()

        object RegisterNotYetValidated : ViewAction()

        data class ShowPasswordRequestedSuccess(val login: String) : ViewAction()

        object ShowLoading : ViewAction()

        data class HideLoading(val isEnabled: Boolean) : ViewAction()

        object ContinueToItemPurchase : ViewAction()

        object CompleteUserProfile : ViewAction()

        object NoConnection : ViewAction()

        object ServerError : ViewAction()

        object ShowPasswordRequestedError : ViewAction()
    }
}
