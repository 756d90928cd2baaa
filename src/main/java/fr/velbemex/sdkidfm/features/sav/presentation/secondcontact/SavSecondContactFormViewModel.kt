package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact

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

class SavSecondContactFormViewModel @Inject constructor(
    private val application: Application,
    private val savFormUseCase: SavFormUseCase,
    private val userInfoUseCase: UserInfoUseCase
) : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val modelEvent = SingleLiveEvent<Model>()
    val model: LiveData<Model> = modelEvent

    sealed class ViewAction {
        object OnFileSizeExceeded : ViewAction()
        object OnLimitExceeded : ViewAction()
        data class ShowThumbnail(val uri: Uri) : ViewAction()
        data class HideThumbnail(val position: Int) : ViewAction()
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        object OnFetchUserInfoError : ViewAction()
        object OnSavSuccess : ViewAction()
        object OnSavError : ViewAction()
        object OnLoading : ViewAction()
    }

    data class Model(
        val registrationNumber: FormField,
        val messageField: FormField
    ) {
        val formFieldValid: Boolean
            get() {
                return registrationNumber.valid && messageField.valid
            }

    }

    /**
     * Seeds the model so the model.value?.let blocks in checkCaseNumber and checkField find a
     * value.
     */
    init {
        modelEvent.value = Model(
            registrationNumber = FormField(),
            messageField = FormField()
        )
    }

    fun sendSavRequest(registrationNumber: String, field : String, fileList: List<Uri>, savCode: SavCode, tchatPrisConseilReference: String?) {
        // Posted before launching, so the loading state shows while user info is fetched.
        viewActionEvent.value = ViewAction.OnLoading
        viewModelScope.launch {

            // userInfo runs on IO; the result is handled back on viewModelScope's main dispatcher,
            // where LiveData values may be set.
            when(val userInfoStatus = withContext(Dispatchers.IO) { userInfoUseCase.userInfo() }) {
                null -> Unit
                is UserInfoStatus.Success -> {
                    // Only an email that is present but empty ends in OnSavError; a null email
                    // still goes on to submitForm.
                    if(userInfoStatus.userInfoEntity.email?.isEmpty() == true) { viewActionEvent.value = ViewAction.OnSavError}
                    else {

                        submitForm(
                            userInfoStatus.userInfoEntity.email,
                            registrationNumber,
                            field,
                            fileList,
                            savCode,
                            tchatPrisConseilReference
                        )
                    }
                }
                is UserInfoStatus.Error -> {
                    // A lost connection gets its own action; any other user info error maps to
                    // OnFetchUserInfoError.
                    if(userInfoStatus.resultError == ResultError.NoConnection) {
                        viewActionEvent.value = ViewAction.NoConnection
                    } else {
                        viewActionEvent.value = ViewAction.OnFetchUserInfoError
                    }
                }
            }
        }
    }

    private suspend fun submitForm(userEmail: String?, registrationNumber: String, field: String, fileList: List<Uri>, savCode: SavCode, tchatPrisConseilReference: String?){
        val formResult = withContext(Dispatchers.IO) {
            val formEntity = SavFormEntity(userEmail, field, fileList,
                registrationNumber = registrationNumber)
            savFormUseCase.sendFormRequest(formEntity, savCode, tchatPrisConseilReference)
        }

        // created takes precedence over error. Only NoConnection and MissingReadPhonePermission
        // get their own action; any other error, including none, becomes OnSavError.
        viewActionEvent.value =
            if (formResult.created) {
                ViewAction.OnSavSuccess
            } else {
                when (formResult.error) {
                    SavFormResultError.NoConnection -> ViewAction.NoConnection
                    SavFormResultError.MissingReadPhonePermission -> ViewAction.MissingReadPhonePermission
                    else -> ViewAction.OnSavError
                }
            }
    }

    fun saveUriToFileList(uri: Uri, fileList: List<Uri>) {
        val fileSize = uri.getFileSize(application)

        // Size is checked before count, so an oversized file reports OnFileSizeExceeded even when
        // the list is already full.
        if (savFormUseCase.isFileSizeExceedingMaxFileSize(fileSize)) {
            viewActionEvent.value = ViewAction.OnFileSizeExceeded
            return
        }
        // This ViewModel keeps no list; fileList comes from the caller and is only read, so its
        // size is the count already attached.
        if (savFormUseCase.isFileListSizeLowerThanMaxFileNumber(fileList.size)) {
            viewActionEvent.value = ViewAction.ShowThumbnail(uri)
        } else {
            viewActionEvent.value = ViewAction.OnLimitExceeded
        }

    }
    /**
     * Only emits the position; removing the entry is left to whoever holds the list.
     */
    fun deleteUri(position: Int) {
        viewActionEvent.value = ViewAction.HideThumbnail(position)
    }

    fun checkCaseNumber(text: String) {
        viewModelScope.launch {
            // Each edit replaces the whole Model with a copy holding the new text.
            model.value?.let {
                modelEvent.value =
                    it.copy(registrationNumber = it.registrationNumber.copy(text))
            }
        }
    }

    fun checkField(text: String) {
        viewModelScope.launch {
            model.value?.let {
                modelEvent.value =
                    it.copy(messageField = it.messageField.copy(text))
            }
        }
    }
}
