package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SdkExplanationViewModel @Inject constructor(
    private val connectUseCase: ConnectUseCase,
    private val userPhotoUseCase: UserPhotoUseCase
) : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<SdkExplanationViewModel.ViewAction>()
    val viewAction: LiveData<SdkExplanationViewModel.ViewAction>
        get() = viewActionEvent

    fun loadUserPicture() {
        viewModelScope.launch {

            withContext(Dispatchers.Main){
                val isConnected = connectUseCase.isConnected()
                // The photo is fetched on the IO dispatcher even when not connected; only the
                // main-thread block below decides whether to show it.
                val userPhotoUri = withContext(Dispatchers.IO) {
                    userPhotoUseCase.getUserPhoto()
                }
                // A photo is shown only when connected and a URI exists; any other case hides it.
                viewActionEvent.value = if (isConnected && userPhotoUri != null) {
                    SdkExplanationViewModel.ViewAction.ShowUserPhoto(
                        photoUri = userPhotoUri
                    )
                } else {
                    SdkExplanationViewModel.ViewAction.HideUserPhoto
                }
            }

            }
    }

    fun redirectToSav() {
        viewModelScope.launch {
            val isConnected = connectUseCase.isConnected()

            if (isConnected) {
                // postValue hands the action to the main thread, so this branch does not depend on
                // the coroutine's thread.
                viewActionEvent.postValue(SdkExplanationViewModel.ViewAction.OnRedirectToSAV)
            } else{
                viewActionEvent.postValue(
                    SdkExplanationViewModel.ViewAction.OnConnectionRequested(
                        RequestCode.CONNECT_FOR_SAV.requestCode
                    )
                )
            }
        }
    }

    fun redirectToUserAccount(tracker: SdkExplanationTracker) {
        viewModelScope.launch {
            val isConnected = withContext(Dispatchers.IO) {
                connectUseCase.isConnected()
            }

            if (isConnected) {
                // The tracking event is recorded before the action is emitted, for either outcome.
                tracker.trackEventUserAccount()
                // The value setter is valid here because viewModelScope resumes on the main thread
                // after the IO switch.
                viewActionEvent.value = SdkExplanationViewModel.ViewAction.OnRedirectToUserAccount
            } else {
                tracker.trackEventUserAccountConnection()
                viewActionEvent.value = (SdkExplanationViewModel.ViewAction.OnConnectionRequested(
                    RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode
                ))
            }
        }
    }

    sealed class ViewAction {

        object OnRedirectToSAV : SdkExplanationViewModel.ViewAction()
        object NoConnection : SdkExplanationViewModel.ViewAction()
        /**
         * The URI type allows null, but loadUserPicture only sends a non-null one.
         */
        data class ShowUserPhoto(val photoUri: Uri?) : SdkExplanationViewModel.ViewAction()
        object HideUserPhoto : SdkExplanationViewModel.ViewAction()
        object OnRedirectToUserAccount : SdkExplanationViewModel.ViewAction()
        data class OnConnectionRequested(val request: Int) : SdkExplanationViewModel.ViewAction()
    }

}
