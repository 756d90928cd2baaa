package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.features.connect.R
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

class EditUserAccountBirthDateViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase
) : ViewModel() {

    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    /**
     * Starts with an empty field and a disabled button until a value is checked.
     */
    private var currentModel: Model = Model(
        ctaStatus = CtaStatus.DISABLE,
        birthDate = FormField()
    )

    init {
        loadUserInfo()
    }

    private fun computeCtaStatus(): CtaStatus {
        // The button is enabled only while the birth date field is valid.
        return if (currentModel.birthDate.valid) CtaStatus.ENABLE else CtaStatus.DISABLE
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            // The button shows loading until the fetch ends.
            updateModel(currentModel.copy(ctaStatus = CtaStatus.LOADING))
            val userInfoStatus = withContext(Dispatchers.IO) {
                userInfoUseCase.userInfo()
            }
            when (userInfoStatus) {
                null -> Unit
                is UserInfoStatus.Error -> {
                    when (val resultError = userInfoStatus.resultError) {
                        is ResultError.ApiErrors -> {
                            // Show the first API error, or a generic server error if none is given
                            resultError.errorDescriptions.firstOrNull()
                                ?.let { viewActionEvent.value = ViewAction.OnError(it) } ?: run {
                                viewActionEvent.value = ViewAction.ServerError
                            }
                        }
                        is ResultError.NoConnection -> {
                            viewActionEvent.value = ViewAction.NoConnection
                        }
                        is ResultError.ServerError -> {
                            viewActionEvent.value = ViewAction.ServerError
                        }
                        else -> {
                            viewActionEvent.value = ViewAction.ServerError
                        }
                    }
                }
                is UserInfoStatus.Success -> {
                    // A missing birth date sends no action, so the field keeps its current
                    // content.
                    userInfoStatus.userInfoEntity.birthDate?.let { birthDate ->
                        viewActionEvent.value = ViewAction.OnUpdateFieldValue(birthDate)
                    }
                }
            }
            refreshCtaStatus()
        }
    }

    private fun updateModel(updatedModel: Model) {
        // Set synchronously so the next copy() in the same coroutine sees this state. postValue
        // may merge quick successive posts, so observers can miss an intermediate state.
        currentModel = updatedModel
        mutableModel.postValue(updatedModel)
    }

    private fun refreshCtaStatus() {
        updateModel(currentModel.copy(ctaStatus = computeCtaStatus()))
    }

    fun checkBirthDate(birthDate: String) {
        viewModelScope.launch {
            var errorMessage: Int? = null
            // Whitespace-only input counts as empty. errorMessage is a string resource id, and
            // null means no error.
            if (birthDate.isBlank()) {
                errorMessage =
                    R.string.nfc_idfm_navigoconnect_my_subscription_birthdate_error
            }

            updateModel(
                currentModel.copy(
                    birthDate = currentModel.birthDate.copy(
                        birthDate,
                        errorMessage
                    )
                )
            )
            // Reads currentModel, which already holds the new field, so validity matches the text
            // just typed.
            refreshCtaStatus()
        }
    }

    fun onUpdateBirthDateRequest() {
        viewModelScope.launch {
            // Clears the previous API error before a new attempt.
            updateModel(
                currentModel.copy(
                    mainErrorMessage = null,
                    ctaStatus = CtaStatus.LOADING
                )
            )
            // A null field value skips the call. The null result then reaches the else branch and
            // is reported as NoConnection.
            val updateUserInfoModel = withContext(Dispatchers.IO) {
                currentModel.birthDate.value?.let {
                    userInfoUseCase.updateBirthDate(it)
                }
            }
            // Anything other than an explicit true, including a null result, goes to the error
            // handling.
            if (updateUserInfoModel?.updated == true) {
                viewActionEvent.value = ViewAction.UpdateSuccessfully
            } else {
                when (val resultError = updateUserInfoModel?.resultError) {
                    is ResultError.ApiErrors -> {
                        resultError.errorDescriptions.firstOrNull()
                            ?.let { apiErrorDescription ->
                                updateModel(
                                    currentModel.copy(
                                        mainErrorMessage = apiErrorDescription,
                                        ctaStatus = computeCtaStatus()
                                    )
                                )
                            }
                    }

                    else -> {
                        // Every error that is not an API error is shown as a connection problem.
                        viewActionEvent.value = ViewAction.NoConnection
                        refreshCtaStatus()
                    }
                }
            }
        }
    }

    data class Model(
        val mainErrorMessage: String? = null,
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val birthDate: FormField,
    )

    sealed class ViewAction {
        data class OnUpdateFieldValue(val birthDate: String) : ViewAction()
        object UpdateSuccessfully : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
        data class OnError(val message: String) : ViewAction()
    }
}
