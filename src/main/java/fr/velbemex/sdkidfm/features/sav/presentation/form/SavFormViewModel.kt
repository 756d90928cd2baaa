package fr.velbemex.sdkidfm.features.sav.presentation.form

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.FormField
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getFileSize
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavFormViewModel @Inject constructor(
    private val application: Application,
    private val savFormUseCase: SavFormUseCase,
    private val userInfoUseCase: UserInfoUseCase
) : ViewModel() {

    private val actionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = actionEvent
    private val modelEvent = SingleLiveEvent<Model>()
    val model: LiveData<Model> = modelEvent

    init {
        // This seeds a value so checkField always has a model to copy from.
        modelEvent.value = Model(FormField())
    }

    data class Model(
        val messageField: FormField
    ) {
        /**
         * Validity depends only on the message field, not on the attached files.
         */
        val formFieldValid: Boolean
            get() = messageField.valid
    }

    sealed class ViewAction {
        object OnFileSizeExceeded : ViewAction()
        object OnLimitExceeded : ViewAction()
        data class ShowThumbnail(val uri: Uri) : ViewAction()
        data class HideThumbnail(val position: Int) : ViewAction()
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        object ServerError : ViewAction()
        object OnSavSuccess : ViewAction()
        object OnSavError : ViewAction()
        object OnFetchUserInfoError : ViewAction()
        object OnLoading : ViewAction()
    }

    fun checkField(text: String) {
        viewModelScope.launch {
            // If the model has no value, the text is dropped.
            model.value?.let { model ->
                modelEvent.value = model.copy(messageField = model.messageField.copy(text))
            }
        }
    }

    fun deleteUri(position: Int) {
        // No list is kept here, so removal is left to whoever observes HideThumbnail.
        actionEvent.value = ViewAction.HideThumbnail(position)
    }

    fun saveUriToFileList(uri: Uri, fileList: List<Uri>) {
        val fileSize = uri.getFileSize(application)

        // The size check comes first, so an oversized file reports OnFileSizeExceeded even when
        // the list is also full.
        if (savFormUseCase.isFileSizeExceedingMaxFileSize(fileSize)) {
            actionEvent.value = ViewAction.OnFileSizeExceeded
            return
        }

        // fileList.size is the count before this uri is added. The thumbnail is shown only while
        // that count is below the maximum.
        if (savFormUseCase.isFileListSizeLowerThanMaxFileNumber(fileList.size)) {
            actionEvent.value = ViewAction.ShowThumbnail(uri)
        } else {
            actionEvent.value = ViewAction.OnLimitExceeded
        }
    }

    fun sendSavRequest(
        field: String,
        fileList: List<Uri>,
        savCode: SavCode,
        userName: String?,
        contractId: String?
    ) {
        // This is emitted synchronously, before the request starts.
        actionEvent.value = ViewAction.OnLoading

        viewModelScope.launch {
            // userInfo() runs on IO. The result is handled back on viewModelScope's main
            // dispatcher, where LiveData values must be set.
            when (val response = withContext(Dispatchers.IO) { userInfoUseCase.userInfo() }) {
                null -> Unit
                is UserInfoStatus.Error -> {
                    when (response.resultError) {
                        is ResultError.ServerError -> {
                            actionEvent.value = ViewAction.ServerError
                        }
                        is ResultError.NoConnection -> {
                            actionEvent.value = ViewAction.NoConnection
                        }
                        else -> Unit
                    }
                    // Every user-info error ends with OnFetchUserInfoError, even right after
                    // ServerError or NoConnection was emitted. Other error kinds emit only this
                    // action.
                    actionEvent.value = ViewAction.OnFetchUserInfoError
                }
                is UserInfoStatus.Success -> {
                    val email = response.userInfoEntity.email
                    // The form cannot be sent without a contact e-mail
                    if (email.isNullOrEmpty()) {
                        actionEvent.value = ViewAction.OnFetchUserInfoError
                    } else {
                        submitForm(
                            userEmail = email,
                            text = field,
                            fileList = fileList,
                            userName = userName,
                            savCode = savCode,
                            contractId = contractId
                        )
                    }
                }
            }
        }
    }

    /**
     * This is only called with a non-empty e-mail, checked by sendSavRequest.
     */
    private suspend fun submitForm(
        userEmail: String,
        text: String,
        fileList: List<Uri>,
        userName: String?,
        savCode: SavCode,
        contractId: String?
    ) {
        val result = withContext(Dispatchers.IO) {
            savFormUseCase.sendFormRequest(
                savFormEntity = SavFormEntity(
                    userEmail = userEmail,
                    field = text,
                    filesList = fileList,
                    contractName = userName
                ),
                savCode = savCode,
                dumpTopupText = contractId
            )
        }

        // A created result counts as success whatever its error holds. Errors other than these two
        // become the generic OnSavError.
        actionEvent.value = when {
            result.created -> ViewAction.OnSavSuccess
            else -> when (result.error) {
                SavFormResultError.NoConnection -> ViewAction.NoConnection
                SavFormResultError.MissingReadPhonePermission -> ViewAction.MissingReadPhonePermission
                else -> ViewAction.OnSavError
            }
        }
    }
}
