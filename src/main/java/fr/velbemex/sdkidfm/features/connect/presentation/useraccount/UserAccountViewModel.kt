package fr.velbemex.sdkidfm.features.connect.presentation.useraccount

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domains.sav.form.model.SavFormResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserConnectionStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives the user account screen: it loads the profile, changes the photo, disconnects and
 * requests account deletion. One-off outcomes go out through viewAction, and profile data goes out
 * through model.
 */
class UserAccountViewModel @Inject constructor(
        private val userInfoUseCase: UserInfoUseCase,
        private val connectUseCase: ConnectUseCase,
        private val savFormUseCase: SavFormUseCase,
        private val photoHelper: PhotoHelper,
        private val userPhotoUseCase: UserPhotoUseCase
) : ViewModel() {

    // region DATA CLASS
    data class Model(
            val userName: String? = null,
            val email: String? = null,
            val firstName: String? = null,
            val lastName: String? = null,
            val birthDate: String? = null,
            val userPhotoTmp: Uri? = null,
            val userPhotoUri: Uri? = null
    )

    // endregion

    // region ACTION STATE
    sealed class ViewAction {
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        data class OnError(val message: String) : ViewAction()
        object ServerError : ViewAction()
        object DisconnectedError : ViewAction()
        object DisconnectedSuccess : ViewAction()
        object SavSuccess : ViewAction()
        object SavError : ViewAction()
        object ShowLoading : ViewAction()
        object HideLoading : ViewAction()
        class PickPhoto(val destinationUri: Uri) : ViewAction()
        object PhotoDisclaimer : ViewAction()
        object PhotoLimitReachedDisclaimer : ViewAction()
        data class ErrorSavingPhoto(val errorMessage: String) : ViewAction()
    }
    // endregion

    private val modelEvent = SingleLiveEvent<Model>()
    val model: LiveData<Model> = modelEvent
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    init {
        // Every update uses modelEvent.value?.copy, so without this initial Model all later
        // changes would be silently dropped.
        modelEvent.value = Model()
    }

    fun changePhoto(context: Context) {
        viewModelScope.launch {
            FileProvider.getUriForFile(
                    context, context.packageName + ".idfm.fileprovider", photoHelper.tempFile()
            )?.apply {
                // The temporary URI is stored before PickPhoto is emitted, so updateUserPhoto can
                // fall back to it when the result carries no URI.
                modelEvent.value = modelEvent.value?.copy(userPhotoTmp = this)
                viewActionEvent.value = ViewAction.PickPhoto(this)
            }
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            viewActionEvent.value = ViewAction.ShowLoading
            val savFormResult = withContext(Dispatchers.IO) {
                // The email is null until loadInformations has succeeded, and the request is sent
                // regardless.
                savFormUseCase.sendFormRequest(SavFormEntity(modelEvent.value?.email), SavCode.ACCOUNT_DELETION, null)
            }
            val result = when {
                savFormResult.created -> ViewAction.SavSuccess
                savFormResult.error == SavFormResultError.NoConnection -> ViewAction.NoConnection
                savFormResult.error == SavFormResultError.MissingReadPhonePermission -> ViewAction.MissingReadPhonePermission
                else -> ViewAction.SavError
            }
            // The outcome is emitted before HideLoading, so observers see the result first and
            // then the loading state ends.
            viewActionEvent.value = result
            viewActionEvent.value = ViewAction.HideLoading
        }
    }

    fun disclaimerPhoto() {
        viewModelScope.launch {
            val limitReached = withContext(Dispatchers.IO) {
                userPhotoUseCase.reachedChangeLimitPhoto()
            }
            if (limitReached) {
                viewActionEvent.value = ViewAction.PhotoLimitReachedDisclaimer
            } else {
                viewActionEvent.value = ViewAction.PhotoDisclaimer
            }
        }
    }

    fun loadInformations() {
        viewModelScope.launch {
            viewActionEvent.value = ViewAction.ShowLoading
            val status = withContext(Dispatchers.IO) {
                userInfoUseCase.userInfo()
            }
            when (status) {
                null -> Unit
                is UserInfoStatus.Success -> {
                    status.userInfoEntity.run {
                        modelEvent.value = modelEvent.value?.copy(userName = "$firstName $lastName", email = email,
                                firstName = firstName, lastName = lastName, birthDate = birthDate, userPhotoUri = photoUri)
                    }
                }
                is UserInfoStatus.Error -> {
                    when (status.resultError) {
                        is ResultError.NoConnection -> viewActionEvent.value = ViewAction.NoConnection
                        is ResultError.ServerError -> viewActionEvent.value = ViewAction.ServerError
                        is ResultError.ApiErrors -> {
                            // Only the first API error description is shown. An empty list falls
                            // back to ServerError.
                            val resultError =
                                (status.resultError as ResultError.ApiErrors).errorDescriptions.firstOrNull()
                            resultError?.let {
                                viewActionEvent.value = ViewAction.OnError(it)
                            } ?: run {
                                viewActionEvent.value = ViewAction.ServerError
                            }
                        }
                        else -> viewActionEvent.value = ViewAction.ServerError
                    }
                }
            }
            viewActionEvent.value = ViewAction.HideLoading
        }
    }

    fun onDisconnect(forceDisconnect: Boolean) {
        viewModelScope.launch {
            viewActionEvent.value = ViewAction.ShowLoading
            val result = withContext(Dispatchers.IO) {
                var status = connectUseCase.doDisconnect()
                if (forceDisconnect) {
                    // The server disconnect is still attempted, but a forced disconnect ignores
                    // its outcome and always clears the local session.
                    status = UserConnectionStatus.NotConnected()
                }
                when (status) {
                    is UserConnectionStatus.NotConnected -> {
                        // A NotConnected reply while the local session still reports connected
                        // counts as a failure unless forced. Otherwise the token and the stored
                        // photo are both removed.
                        if (connectUseCase.isConnected() && !forceDisconnect) {
                            ViewAction.DisconnectedError
                        } else {
                            connectUseCase.removeTokenSession()
                            userPhotoUseCase.deletePhoto()
                            ViewAction.DisconnectedSuccess
                        }
                    }
                    is UserConnectionStatus.NotDisconnected -> when (status.resultError) {
                        ResultError.NoConnection -> ViewAction.NoConnection
                        ResultError.ServerError -> ViewAction.ServerError
                        is ResultError.ApiErrors -> {
                            (status.resultError as ResultError.ApiErrors).errorDescriptions.firstOrNull()
                                ?.let {
                                    ViewAction.OnError(it)
                                } ?: run {
                                ViewAction.ServerError
                            }
                        }
                        null -> ViewAction.ServerError
                    }
                    is UserConnectionStatus.NoConnection -> ViewAction.NoConnection
                    UserConnectionStatus.Connected -> ViewAction.DisconnectedError
                    UserConnectionStatus.ServerError -> ViewAction.ServerError
                }
            }
            viewActionEvent.value = result
            viewActionEvent.value = ViewAction.HideLoading
        }
    }

    fun updateUserPhoto(photoIntentUri: Uri?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                resolvePhotoUri(photoIntentUri)?.also {
                    val status = userPhotoUseCase.saveUserPhoto(it)
                    onUserPhotoStatus(status)
                }
            }
        }
    }

    private fun onUserPhotoStatus(userPhotoStatus: UserPhotoStatus) {
        if (userPhotoStatus is UserPhotoStatus.Created) {
            // A successful save reloads the profile so the model picks up the new photo URI.
            // loadInformations launches its own coroutine, so calling it from the IO thread is
            // fine.
            loadInformations()
        } else if (userPhotoStatus is UserPhotoStatus.Failure) {
            userPhotoStatus.error?.let {
                // This runs on the IO dispatcher, so postValue is required instead of setting the
                // value directly. A Failure without an error message emits nothing.
                viewActionEvent.postValue(ViewAction.ErrorSavingPhoto(it))
            }
        }
    }

    /**
     * When the picker returns no URI, the photo is assumed to have been written to the temporary
     * file offered in PickPhoto, so that stored URI is used instead. Both being null means nothing
     * is saved.
     */
    private fun resolvePhotoUri(photoIntentUri: Uri?) = photoIntentUri ?: modelEvent.value?.userPhotoTmp

}
