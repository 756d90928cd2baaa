package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname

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

class EditUserAccountFirstNameViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase
) : ViewModel() {
    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private var currentModel: Model = Model()

    /**
     * Runs once per ViewModel instance, which outlives configuration changes, so rotation does not
     * reload.
     */
    init {
        loadUserInfo()
    }


    private fun computeCtaStatus(): CtaStatus {
        return if (currentModel.firstName.valid) CtaStatus.ENABLE else CtaStatus.DISABLE
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            updateModel(currentModel.copy(ctaStatus = CtaStatus.LOADING))
            when (val status = withContext(Dispatchers.IO) { userInfoUseCase.userInfo() }) {
                null -> Unit
                is UserInfoStatus.Success -> {
                    // A null first name sends no action, and the field is left as it is.
                    status.userInfoEntity.firstName?.also {
                        viewActionEvent.value = ViewAction.OnUpdateFieldValue(firstName = it)
                    }
                }
                is UserInfoStatus.Error -> {
                    when (val resultError = status.resultError) {
                        is ResultError.NoConnection ->
                            viewActionEvent.value = ViewAction.NoConnection

                        is ResultError.ServerError ->
                            viewActionEvent.value = ViewAction.ServerError

                        is ResultError.ApiErrors -> {
                            // An ApiErrors with no descriptions falls back to ServerError, so the
                            // view always gets some action.
                            resultError.errorDescriptions.firstOrNull()?.also { error ->
                                viewActionEvent.value = ViewAction.OnError(message = error)
                            } ?: run { viewActionEvent.value = ViewAction.ServerError }
                        }

                        else -> viewActionEvent.value = ViewAction.ServerError
                    }
                }
            }
            refreshCtaStatus()
        }
    }

    /**
     * Keeps currentModel in step at once, because postValue delivers later. Successive calls must
     * copy from currentModel, not from model. Back-to-back posts may reach observers only as the
     * last value.
     */
    private fun updateModel(updatedModel: Model) {
        currentModel = updatedModel
        mutableModel.postValue(updatedModel)
    }

    private fun refreshCtaStatus() {
        updateModel(currentModel.copy(ctaStatus = computeCtaStatus()))
    }

    /**
     * Empty or whitespace-only input stores the error resource; any other text clears it.
     */
    fun checkFirstName(firstName: String) {
        viewModelScope.launch {
            updateModel(
                currentModel.copy(
                    firstName = currentModel.firstName.copy(
                        firstName,
                        if (firstName.isBlank()) {
                            R.string.nfc_idfm_navigoconnect_my_subscription_firstname_error
                        } else null
                    )
                )
            )
            // Must run after the updateModel above, since computeCtaStatus reads the field just
            // stored in currentModel.
            refreshCtaStatus()
        }
    }


    fun onUpdateFirstNameRequest() {
        viewModelScope.launch {
            updateModel(currentModel.copy(mainErrorMessage = null))
            // Reads the currentModel already cleared of mainErrorMessage by the line above, so
            // both changes are kept.
            updateModel(currentModel.copy(ctaStatus = CtaStatus.LOADING))
            val result = withContext(Dispatchers.IO) {
                currentModel.firstName.value?.let { firstName ->
                    userInfoUseCase.updateFirstName(firstName)
                }
            }
            // Comparing with true also covers a null result, which occurs when the field has no
            // value and no update is sent.
            if (result?.updated == true) {
                viewActionEvent.value = ViewAction.UpdateSuccessfully
            } else {
                when (val resultError = result?.resultError) {
                    null -> Unit
                    is ResultError.ApiErrors ->
                        resultError.errorDescriptions.firstOrNull()?.also { error ->
                            updateModel(
                                currentModel.copy(
                                    mainErrorMessage = error,
                                    ctaStatus = computeCtaStatus()
                                )
                            )
                        }

                    is ResultError.NoConnection -> {
                        viewActionEvent.value = ViewAction.NoConnection
                        // Replaces LOADING with a status based on the current field, so the user
                        // can retry.
                        refreshCtaStatus()
                    }

                    is ResultError.ServerError -> {
                        viewActionEvent.value = ViewAction.ServerError
                        refreshCtaStatus()
                    }
                }
            }
        }
    }

    /**
     * The CTA starts disabled until a first name has been checked.
     */
    data class Model(
        val mainErrorMessage: String? = null,
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val firstName: FormField = FormField()
    )

    sealed class ViewAction {
        data class OnUpdateFieldValue(val firstName: String) : ViewAction()
        object UpdateSuccessfully : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
        data class OnError(val message: String) : ViewAction()
    }

}
