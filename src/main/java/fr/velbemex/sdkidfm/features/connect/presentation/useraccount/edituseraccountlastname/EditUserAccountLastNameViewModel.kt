package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname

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

class EditUserAccountLastNameViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase
) : ViewModel() {

    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel

    private val mutableViewAction = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = mutableViewAction

    private var currentModel = Model(lastName = FormField())

    /**
     * Loading starts as soon as the view model is built, before any view observes it.
     */
    init {
        loadUserInfo()
    }

    /**
     * The button state depends only on the last name field's valid flag.
     */
    private fun computeCtaStatus() = if (currentModel.lastName.valid) CtaStatus.ENABLE else CtaStatus.DISABLE

    private fun loadUserInfo() {
        viewModelScope.launch {
            updateModel(currentModel.copy(ctaStatus = CtaStatus.LOADING))
            val status = withContext(Dispatchers.IO) {
                userInfoUseCase.userInfo()
            }
            when (status) {
                is UserInfoStatus.Success -> {
                    // A null last name leaves the field as it is.
                    status.userInfoEntity.lastName?.let {
                        mutableViewAction.value = ViewAction.OnUpdateFieldValue(it)
                    }
                }
                is UserInfoStatus.Error -> {
                    when (val resultError = status.resultError) {
                        is ResultError.NoConnection -> {
                            mutableViewAction.value = ViewAction.NoConnection
                        }
                        is ResultError.ServerError -> {
                            mutableViewAction.value = ViewAction.ServerError
                        }
                        is ResultError.ApiErrors -> {
                            // Only the first description is shown. An empty list is reported as a
                            // server error.
                            resultError.errorDescriptions.firstOrNull()?.let { error ->
                                mutableViewAction.value = ViewAction.OnError(error)
                            } ?: run {
                                mutableViewAction.value = ViewAction.ServerError
                            }
                        }
                        else -> {
                            mutableViewAction.value = ViewAction.ServerError
                        }
                    }
                }
                else -> Unit
            }
            refreshCtaStatus()
        }
    }

    /**
     * currentModel changes at once, but postValue hands the value to observers later, so code in
     * this class reads currentModel, never model.value. Two quick posts, as in
     * onUpdateLastNameRequest, may reach observers as the last one only.
     */
    private fun updateModel(updatedModel: Model) {
        currentModel = updatedModel
        mutableModel.postValue(updatedModel)
    }

    private fun refreshCtaStatus() {
        updateModel(currentModel.copy(ctaStatus = computeCtaStatus()))
    }

    fun checkLastName(lastName: String) {
        viewModelScope.launch {
            // Whitespace-only input counts as blank. The text is stored even when it gets the
            // error.
            val error = if (lastName.isBlank()) R.string.nfc_idfm_navigoconnect_my_subscription_lastname_error else null
            updateModel(currentModel.copy(lastName = currentModel.lastName.copy(value = lastName, error = error)))
            // This runs after the field update so computeCtaStatus reads the new lastName.
            refreshCtaStatus()
        }
    }

    fun onUpdateLastNameRequest() {
        // The old error message is cleared before the button shows LOADING.
        viewModelScope.launch {
            updateModel(currentModel.copy(mainErrorMessage = null))
            updateModel(currentModel.copy(ctaStatus = CtaStatus.LOADING))
            val updateUserInfoResult = withContext(Dispatchers.IO) {
                // A null field value skips the request, and the null result then goes to the else
                // branch below.
                currentModel.lastName.value?.let {
                    userInfoUseCase.updateLastName(it)
                }
            }

            // Comparing with true covers a null result as well as updated == false.
            if (updateUserInfoResult?.updated == true) {
                mutableViewAction.value = ViewAction.UpdateSuccessfully
            } else {
                when (val resultError = updateUserInfoResult?.resultError) {
                    is ResultError.ApiErrors -> {
                        resultError.errorDescriptions.firstOrNull()?.let { message ->
                            updateModel(currentModel.copy(mainErrorMessage = message, ctaStatus = computeCtaStatus()))
                        }
                    }
                    is ResultError.NoConnection -> {
                        mutableViewAction.value = ViewAction.NoConnection
                        refreshCtaStatus()
                    }
                    is ResultError.ServerError -> {
                        mutableViewAction.value = ViewAction.ServerError
                        refreshCtaStatus()
                    }
                    else -> Unit
                }
            }
        }
    }

    sealed class ViewAction {
        data class OnUpdateFieldValue(val lastName: String) : ViewAction()
        object UpdateSuccessfully : ViewAction()

        object NoConnection : ViewAction()
        object ServerError : ViewAction()
        data class OnError(val message: String) : ViewAction()
    }

    data class Model(
        val mainErrorMessage: String? = null,
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val lastName: FormField,
    )
}
