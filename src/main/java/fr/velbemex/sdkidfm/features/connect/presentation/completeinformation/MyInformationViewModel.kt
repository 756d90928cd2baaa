package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyInformationViewModel @Inject constructor(
    private val application: Application,
    private val userInfoUseCase: UserInfoUseCase,
    private val photoHelper: PhotoHelper,
    private val userPhotoUseCase: UserPhotoUseCase
) : ViewModel() {

    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel

    /**
     * SingleLiveEvent carries one-shot actions such as navigation and errors, as opposed to the
     * persistent screen state in model.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private var currentModel = Model()

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                setModel(currentModel.copy(ctaStatus = CtaStatus.LOADING))
                val userInfoStatus = userInfoUseCase.userInfo()
                when (userInfoStatus) {
                    null -> Unit
                    is UserInfoStatus.Success -> {
                        val userInfo = userInfoStatus.userInfoEntity
                        setModel(
                            currentModel.copy(
                                email = userInfo.email,
                                firstName = userInfo.firstName,
                                lastName = userInfo.lastName,
                                birthDate = userInfo.birthDate,
                                photoUri = userInfo.photoUri
                            )
                        )
                        // This replaces the LOADING state set above with ENABLE or DISABLE.
                        refreshCtaStatus()
                    }
                    is UserInfoStatus.Error -> {
                        when (val result = userInfoStatus.resultError) {
                            is ResultError.NoConnection -> viewActionEvent.postValue(ViewAction.NoConnection)
                            is ResultError.ServerError -> viewActionEvent.postValue(ViewAction.ServerError)
                            is ResultError.ApiErrors -> {
                                // Only the first API error message is shown. An empty list falls
                                // back to ServerError.
                                result.errorDescriptions.firstOrNull()
                                    ?.let { viewActionEvent.postValue(ViewAction.OnError(message = it)) } ?: viewActionEvent.postValue(ViewAction.ServerError)
                            }
                            else -> viewActionEvent.postValue(ViewAction.ServerError)
                        }
                    }
                }
            }
        }
    }

    private fun onPhotoStatus(photoStatus: UserPhotoStatus) {
        if (photoStatus is UserPhotoStatus.Failure) {
            // A Failure without a message posts no action.
            photoStatus.error?.let { viewActionEvent.postValue(ViewAction.ErrorSavingPhoto(it)) }
        }
    }

    /**
     * Only birth date and photo decide the button state. An empty birth date string counts as
     * missing.
     */
    private fun isFormValid(): Boolean = !TextUtils.isEmpty(currentModel.birthDate) && currentModel.photoUri != null

    /**
     * When the photo result brings no Uri, this falls back to the temporary file Uri stored in
     * currentModel by changePhoto.
     */
    private fun resolvePhotoUri(photoIntentUri: Uri?): Uri? = photoIntentUri ?: currentModel.userPhotoTmp

    /**
     * currentModel changes at once, while postValue reaches observers later and may merge several
     * posts into the latest one. All copies therefore start from currentModel, so back-to-back
     * updates keep each other's fields.
     */
    private fun setModel(updatedModel: Model) {
        currentModel = updatedModel
        mutableModel.postValue(updatedModel)
    }

    private fun refreshCtaStatus() {
        setModel(currentModel.copy(ctaStatus = if (isFormValid()) CtaStatus.ENABLE else CtaStatus.DISABLE))
    }

    fun changePhoto() {
        viewModelScope.launch {
            FileProvider.getUriForFile(
                application,
                application.packageName + ".idfm.fileprovider",
                photoHelper.tempFile()
            )?.let {
                // The PickPhoto action is sent afterwards, so the temp Uri is already stored in
                // currentModel when the result comes back.
                setModel(currentModel.copy(userPhotoTmp = it))
                viewActionEvent.value = ViewAction.PickPhoto(it)
            }
        }
    }

    fun updateBirthDate(birthDate: String) {
        setModel(
            currentModel.copy(
                birthDate = birthDate
            )
        )
        refreshCtaStatus()
    }

    fun updateUserPhoto(photoIntentUri: Uri?) {
        viewModelScope.launch {
            val userPhotoUri = withContext(Dispatchers.IO) {
                resolvePhotoUri(photoIntentUri)?.let { uri ->
                    onPhotoStatus(userPhotoUseCase.saveTmpUserPhoto(uri))
                }
                // The temporary photo is read back even when no Uri was resolved or the save
                // failed, so photoUri reflects whatever is stored.
                userPhotoUseCase.getTmpUserPhoto()
            }
            // After withContext returns, this runs on the main thread again.
            setModel(currentModel.copy(photoUri = userPhotoUri))
            refreshCtaStatus()
        }
    }

    fun validate(myInformationTracker: MyInformationTracker) {
        viewModelScope.launch {
            myInformationTracker.trackEventMyInformationValidate()
            withContext(Dispatchers.IO) {
                setModel(currentModel.copy(ctaStatus = CtaStatus.LOADING))
                currentModel.let {
                    val result = userInfoUseCase.updateUserInfo(
                        UserInfoEntity(
                            email = it.email,
                            firstName = it.firstName,
                            lastName = it.lastName,
                            birthDate = it.birthDate,
                            photoUri = currentModel.photoUri
                        )
                    )
                    if (result.updated) {
                        viewActionEvent.postValue(ViewAction.OnEditingInformationSucessfully)
                    } else {
                        // Errors other than ApiErrors and NoConnection show the server error.
                        when (result.resultError) {
                            is ResultError.ApiErrors -> viewActionEvent.postValue(ViewAction.OnError(application.getString(R.string.nfc_idfm_navigoconnect_generic_error)))
                            is ResultError.NoConnection -> viewActionEvent.postValue(ViewAction.NoConnection)
                            else -> viewActionEvent.postValue(ViewAction.ServerError)
                        }
                        refreshCtaStatus()
                    }
                }
            }
        }
    }

    sealed class ViewAction {
        object OnEditingInformationSucessfully : ViewAction()
        data class OnError(val message: String) : ViewAction()
        class PickPhoto(val destinationUri: Uri) : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
        data class ErrorSavingPhoto(val errorMessage: String) : ViewAction()
    }

    data class Model(
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthDate: String? = null,
        val photoUri: Uri? = null,
        val userPhotoTmp: Uri? = null
    )
}
