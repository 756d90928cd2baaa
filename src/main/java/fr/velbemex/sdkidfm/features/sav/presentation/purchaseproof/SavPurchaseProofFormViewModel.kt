package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormResultError
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.FormField
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SavPurchaseProofFormViewModel @Inject constructor(
    private val checkEmailValidityUseCase: CheckEmailValidityUseCase,
    private val savFormUseCase: SavFormUseCase,
    private val userInfoUseCase: UserInfoUseCase
) : ViewModel() {

    private val viewActionEvent by lazy { SingleLiveEvent<ViewAction>() }
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val modelEvent by lazy { SingleLiveEvent<Model>() }
    val model: LiveData<Model> = modelEvent

    /**
     * The empty model must be in place before any check or send call, since those read
     * modelEvent.value and do nothing on null.
     */
    init {
        initEmptyModel()
        loadUserInfo()
    }

    private fun initEmptyModel() {
        modelEvent.value = Model(FormField(), FormField(), FormField(), FormField())
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                userInfoUseCase.userInfo()
            }
            viewActionEvent.value = when (result) {
                is UserInfoStatus.Success -> {
                    val email = result.userInfoEntity.email
                    if (email.isNullOrEmpty()) ViewAction.OnFetchUserInfoError
                    else ViewAction.OnUpdateEmail(email)
                }
                is UserInfoStatus.Error -> {
                    // Only a lost connection gets its own action; every other user info error maps
                    // to OnFetchUserInfoError.
                    if (result.resultError == ResultError.NoConnection) ViewAction.NoConnection
                    else ViewAction.OnFetchUserInfoError
                }
            }
        }
    }

    private suspend fun sendSavForm(fileList: List<Uri>?, savCode: SavCode, dumpText: String?) {
        // The model is set in init and never cleared, so this return does not happen after
        // construction.
        val value = modelEvent.value ?: return
        val result: SavFormResult = withContext(Dispatchers.IO) {
            val entity = SavFormEntity(
                userEmail = value.email.value,
                field = value.messageField.value,
                filesList = fileList,
                contractName = value.contractName.value,
                contractSaleDate = value.contractSaleDate.value
            )
            savFormUseCase.sendFormRequest(entity, savCode, dumpText)
        }
        viewActionEvent.value = if (result.created) {
            ViewAction.OnSavSuccess
        } else {
            // Any error other than these two, including a null error on a failed request, shows
            // the generic SAV error.
            when (result.error) {
                SavFormResultError.NoConnection -> ViewAction.NoConnection
                SavFormResultError.MissingReadPhonePermission -> ViewAction.MissingReadPhonePermission
                else -> ViewAction.OnSavError
            }
        }
    }

    fun checkContractName(contractName: String) {
        // viewModelScope runs on the main thread, so setting the LiveData value here is allowed.
        viewModelScope.launch {
            modelEvent.value?.let {
                modelEvent.value = it.copy(contractName = it.contractName.copy(value = contractName))
            }
        }
    }

    fun checkDate(date: String) {
        viewModelScope.launch {
            modelEvent.value?.let {
                modelEvent.value = it.copy(contractSaleDate = it.contractSaleDate.copy(value = date))
            }
        }
    }

    fun checkEmail(email: String) {
        viewModelScope.launch {
            // The model is read before the validity check suspends, so the copy written back is
            // built from that snapshot.
            val value = modelEvent.value ?: return@launch
            val valid = withContext(Dispatchers.IO) {
                checkEmailValidityUseCase.checkEmailValidity(email)
            }
            modelEvent.value = value.copy(
                email = value.email.copy(
                    value = email,
                    error = if (valid) null else R.string.nfc_idfm_navigoconnect_email_error_regex
                )
            )
        }
    }

    fun checkField(text: String) {
        viewModelScope.launch {
            modelEvent.value?.let {
                modelEvent.value = it.copy(messageField = it.messageField.copy(value = text))
            }
        }
    }

    fun sendSavRequest(savCode: SavCode, logs: String?) {
        // Posted synchronously before the coroutine starts, so the loading state always precedes
        // the result action.
        viewActionEvent.value = ViewAction.OnLoading
        viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) { userInfoUseCase.userInfo() }) {
                null -> Unit
                is UserInfoStatus.Success -> {
                    // Only an empty email is rejected here; a null email still sends the form,
                    // unlike loadUserInfo where null also counts as an error.
                    if (result.userInfoEntity.email?.isEmpty() == true) {
                        viewActionEvent.value = ViewAction.OnFetchUserInfoError
                    } else {
                        // No attachments are sent, and the email comes from the form model, not
                        // from the user info just fetched.
                        sendSavForm(null, savCode, logs)
                    }
                }
                is UserInfoStatus.Error -> {
                    viewActionEvent.value = if (result.resultError == ResultError.NoConnection) ViewAction.NoConnection
                    else ViewAction.OnFetchUserInfoError
                }
            }
        }
    }

    data class Model(
        val email: FormField,
        val contractName: FormField,
        val contractSaleDate: FormField,
        val messageField: FormField
    ) {
        /**
         * The message field is not part of form validity.
         */
        val formFieldValid: Boolean
            get() = email.valid && contractName.valid && contractSaleDate.valid
    }

    sealed class ViewAction {
        object NoConnection : ViewAction()
        data class OnUpdateEmail(val email: String?) : ViewAction()
        object OnFetchUserInfoError : ViewAction()
        object OnLoading : ViewAction()
        object OnSavError : ViewAction()
        object OnSavSuccess : ViewAction()
        object MissingReadPhonePermission : ViewAction()
    }
}
