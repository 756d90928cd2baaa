package fr.velbemex.sdkidfm.features.connect.presentation.userproof

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserProofViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase,
    private val userPhotoUseCase: UserPhotoUseCase
) : ViewModel() {

    private val mutableModel = SingleLiveEvent<Model>()
    val model: LiveData<Model> = mutableModel

    private val mutableViewAction = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = mutableViewAction

    init {
        // Seeds a default Model so the later copy calls have a base. If value were null, they
        // would leave the model null.
        mutableModel.value = Model()
    }

    fun loadInformations() {
        viewModelScope.launch {
            mutableViewAction.value = ViewAction.ShowLoading

            // The photo is fetched first, then the user info, one after the other. Both run off
            // the main thread, so LiveData can be set with value on return.
            val userPhotoUri = withContext(Dispatchers.IO) { userPhotoUseCase.getUserPhoto() }
            val userInfoStatus = withContext(Dispatchers.IO) { userInfoUseCase.userInfo() }

            when (userInfoStatus) {
                null -> Unit
                is UserInfoStatus.Success -> {
                    val userInfoEntity = userInfoStatus.userInfoEntity
                    // For example, firstName "A" and lastName "B" give the name "A B".
                    mutableModel.value = mutableModel.value?.copy(
                        name = "${userInfoEntity.firstName} ${userInfoEntity.lastName}",
                        birthDate = userInfoEntity.birthDate,
                        userPhotoUri = userPhotoUri
                    )
                    mutableViewAction.value = ViewAction.ConnectionEstablished
                }

                is UserInfoStatus.Error -> {
                    // The photo was fetched before the user info, so it is still shown when the
                    // user info call fails.
                    mutableModel.value = mutableModel.value?.copy(userPhotoUri = userPhotoUri)
                    // An ApiErrors result shows only its first description. An empty list falls
                    // back to ServerError, so the user always gets some error action.
                    when (val resultError = userInfoStatus.resultError) {
                        is ResultError.NoConnection -> mutableViewAction.value =
                            ViewAction.NoConnection
                        is ResultError.ServerError -> mutableViewAction.value =
                            ViewAction.ServerError
                        is ResultError.ApiErrors -> resultError.errorDescriptions.firstOrNull()
                            ?.let { mutableViewAction.value = ViewAction.OnError(it) }
                            ?: run { mutableViewAction.value = ViewAction.ServerError }
                        else -> mutableViewAction.value = ViewAction.ServerError
                    }
                }
            }

            // Runs after every branch, so loading ends after the result or error action.
            mutableViewAction.value = ViewAction.HideLoading
        }
    }

    data class Model(
        val name: String? = null,
        val birthDate: String? = null,
        val userPhotoUri: Uri? = null
    )

    sealed class ViewAction {
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
        data class OnError(val message: String) : ViewAction()
        object ShowLoading : ViewAction()
        object HideLoading : ViewAction()
        object ConnectionEstablished : ViewAction()
    }
}
