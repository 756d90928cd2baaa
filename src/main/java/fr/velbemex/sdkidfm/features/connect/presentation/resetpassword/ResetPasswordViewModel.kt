package fr.velbemex.sdkidfm.features.connect.presentation.resetpassword

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckPasswordValidityUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.model.ResetPasswordFormEntity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResetPasswordViewModel @Inject constructor(
    private val checkPasswordValidityUseCase: CheckPasswordValidityUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase
) : ViewModel() {

    private val modelState = MutableLiveData<Model>()
    val model: LiveData<Model> = modelState

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    /**
     * Holds the latest model for synchronous reads; every change goes through postModel so this
     * and modelState stay in step.
     */
    private var currentModel = Model()

    private var validationJob: Job? = null

    init {
        modelState.postValue(currentModel)
    }

    private fun toFormEntity(resetPasswordModel: Model): ResetPasswordFormEntity {
        return ResetPasswordFormEntity(
            resetPasswordModel.clientId,
            resetPasswordModel.key,
            resetPasswordModel.passwordNew,
            resetPasswordModel.passwordConfirm
        )
    }

    private fun postModel(updatedModel: Model) {
        // currentModel is assigned synchronously, because postValue delivers later; each following
        // copy() in the same coroutine then builds on the latest fields rather than on the
        // still-pending LiveData value.
        currentModel = updatedModel
        modelState.postValue(updatedModel)
    }

    fun newPasswordRequest() {
        viewModelScope.launch {
            postModel(currentModel.copy(ctaStatus = CtaStatus.LOADING))
            val result = withContext(Dispatchers.IO) {
                // Reads currentModel after the LOADING update above, so the entity carries the
                // current clientId, key and both passwords.
                resetPasswordUseCase.resetPassword(toFormEntity(currentModel))
            }

            if (result.changed) {
                viewActionEvent.postValue(ViewAction.OnResetPasswordSuccessfully)
                // DISABLE after success keeps the request from being sent again and clears any
                // earlier error.
                postModel(currentModel.copy(ctaStatus = CtaStatus.DISABLE, error = null))
            } else {
                when (val resultError = result.resultError) {
                    is ResultError.ApiErrors -> {
                        val errorMsg = resultError.errorDescriptions.firstOrNull()
                        postModel(currentModel.copy(ctaStatus = CtaStatus.ENABLE, error = errorMsg))
                        return@launch
                    }
                    is ResultError.NoConnection -> {
                        // setValue, unlike postValue, must run on the main thread; this block runs
                        // outside withContext, in viewModelScope's main dispatcher.
                        viewActionEvent.value = ViewAction.NoConnection
                        postModel(currentModel.copy(ctaStatus = CtaStatus.ENABLE))
                    }
                    is ResultError.ServerError -> {
                        viewActionEvent.value = ViewAction.ServerError
                        postModel(currentModel.copy(ctaStatus = CtaStatus.ENABLE))
                    }
                    else -> {
                        postModel(currentModel.copy(ctaStatus = CtaStatus.ENABLE))
                    }
                }
            }
        }
    }

    fun onExitRequested() {
        viewActionEvent.setValue(ViewAction.OnExitRequested)
    }

    fun onResetPasswordValidate(context: Context, passwordNew: String, passwordConfirm: String) {
        validationJob?.cancel()
        validationJob = viewModelScope.launch {
            val errorMsg = withContext(Dispatchers.IO) {
                val isPasswordNewValid = checkPasswordValidityUseCase.checkPasswordValidity(passwordNew)
                val isPasswordConfirmValid = checkPasswordValidityUseCase.checkPasswordValidity(passwordConfirm)

                when {
                    // Both fields share one message; the new password is checked first, so only
                    // one error shows at a time.
                    !isPasswordNewValid -> context.getString(R.string.nfc_idfm_navigoconnect_my_subscription_password_error_regex)
                    !isPasswordConfirmValid -> context.getString(R.string.nfc_idfm_navigoconnect_my_subscription_password_error_regex)
                    else -> null
                }
            }

            postModel(currentModel.copy(passwordNew = passwordNew, passwordConfirm = passwordConfirm, error = errorMsg))
            // Validates the model that already holds the passwords posted just above, not the
            // values from before this call.
            val formEntity = toFormEntity(currentModel)
            val isValid = withContext(Dispatchers.IO) { resetPasswordUseCase.validate(formEntity) }
            when (isValid) {
                true -> postModel(currentModel.copy(ctaStatus = CtaStatus.ENABLE))
                false -> postModel(currentModel.copy(ctaStatus = CtaStatus.DISABLE))
            }
        }
    }

    fun updateData(
        key: String,
        clientId: String
    ) {
        // clientId and key come from the caller and are never edited by the form.
        postModel(currentModel.copy(clientId = clientId, key = key))
    }

    data class Model(
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val clientId: String = "",
        val key: String = "",
        val passwordNew: String = "",
        val passwordConfirm: String = "",
        val error: String? = null
    )

    sealed class ViewAction {
        object OnResetPasswordSuccessfully : ViewAction()
        object OnExitRequested : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
    }

    enum class CtaStatus {
        ENABLE,
        DISABLE,
        LOADING
    }
}
