package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.FormField
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditUserAccountEmailViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase,
    private val checkEmailValidityUseCase: CheckEmailValidityUseCase
) : ViewModel() {

    private val _model = MutableLiveData<Model>()
    val model: LiveData<Model> = _model
    private val _viewAction = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = _viewAction

    private var currentModel: Model = Model(email = FormField())

    data class Model(
        val mainErrorMessage: String? = null,
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val email: FormField
    )

    sealed class ViewAction {
        data class OnUpdateFieldValue(val email: String) : ViewAction()
        object UpdateSuccessfully : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
        data class OnError(val message: String) : ViewAction()
    }

    /**
     * The load runs once per ViewModel instance, not once per view recreation.
     */
    init {
        loadUserInfo()
    }

    private fun computeCtaStatus(): CtaStatus {
        // Only valid == true enables the CTA. False and null both disable it.
        val ctaStatus = when (currentModel.email.valid) {
            true -> CtaStatus.ENABLE
            else -> CtaStatus.DISABLE
        }
        return ctaStatus
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            postModel(currentModel.copy(ctaStatus = CtaStatus.LOADING))
            // The use case runs on IO. viewModelScope resumes on the main thread, which the direct
            // _viewAction.value assignments below rely on.
            val result: UserInfoStatus = withContext(Dispatchers.IO) {
                userInfoUseCase.userInfo()
            }
            when (result) {
                is UserInfoStatus.Success -> {
                    // A successful load with no email sends no action, so the field keeps its
                    // current value.
                    result.userInfoEntity.email?.let { email ->
                        _viewAction.value = ViewAction.OnUpdateFieldValue(email)
                    }
                }
                is UserInfoStatus.Error -> {
                    when (val resultError = result.resultError) {
                        is ResultError.NoConnection -> _viewAction.value = ViewAction.NoConnection
                        is ResultError.ServerError -> _viewAction.value = ViewAction.ServerError
                        is ResultError.ApiErrors -> {
                            // An ApiErrors with an empty description list is reported as
                            // ServerError.
                            resultError.errorDescriptions.firstOrNull()?.let { message ->
                                _viewAction.value = ViewAction.OnError(message)
                            } ?: run { _viewAction.value = ViewAction.ServerError }
                        }
                        else -> _viewAction.value = ViewAction.ServerError
                    }
                }
            }
            refreshCtaStatus()
        }
    }

    private fun postModel(updatedModel: Model) {
        // currentModel is updated synchronously, so the copies made right after (see
        // refreshCtaStatus) build on this state, even though postValue delivers later.
        currentModel = updatedModel
        _model.postValue(currentModel)
    }

    private fun refreshCtaStatus() =
        postModel(currentModel.copy(ctaStatus = computeCtaStatus()))

    fun checkEmail(email: String) {
        viewModelScope.launch {
            val isEmailValid = withContext(Dispatchers.IO) {
                checkEmailValidityUseCase.checkEmailValidity(email)
            }
            // A valid email clears any previous error, because error is set to null.
            val errorId = if (isEmailValid) null else R.string.nfc_idfm_navigoconnect_email_error_regex

            postModel(
                currentModel.copy(
                    email = currentModel.email.copy(
                        value = email,
                        error = errorId
                    )
                )
            )
            // This runs after the field update so computeCtaStatus reads the new email state.
            refreshCtaStatus()
        }
    }

    fun onUpdateEmailRequest() {
        viewModelScope.launch {
            // Both posts happen back to back, and LiveData may deliver only the second. It still
            // carries mainErrorMessage = null because it copies currentModel.
            postModel(currentModel.copy(mainErrorMessage = null))
            postModel(currentModel.copy(ctaStatus = CtaStatus.LOADING))
            val updateUserInfoResult = withContext(Dispatchers.IO) {
                // With no email value, updateEmail is never called. The null result goes to the
                // else branch, where a null resultError matches no case.
                val email = currentModel.email.value ?: return@withContext null
                userInfoUseCase.updateEmail(email)
            }
            when {
                updateUserInfoResult != null && updateUserInfoResult.updated -> {
                    _viewAction.value = ViewAction.UpdateSuccessfully
                }
                else -> {
                    when (val resultError = updateUserInfoResult?.resultError) {
                        null -> Unit
                        is ResultError.ApiErrors -> resultError.errorDescriptions.firstOrNull()
                            ?.let {
                                // When ApiErrors has no descriptions, nothing is posted here.
                                postModel(
                                    currentModel.copy(
                                        mainErrorMessage = it,
                                        ctaStatus = computeCtaStatus()
                                    )
                                )
                            }
                        is ResultError.NoConnection -> {
                            _viewAction.value = ViewAction.NoConnection
                            refreshCtaStatus()
                        }
                        is ResultError.ServerError -> {
                            _viewAction.value = ViewAction.ServerError
                            refreshCtaStatus()
                        }
                    }
                }
            }
        }
    }
}
