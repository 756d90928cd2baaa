package fr.velbemex.sdkidfm.features.install.presentation.demat.secure

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeUseCase
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecureViewModel @Inject constructor(private val versionCodeUseCase: VersionCodeUseCase) : ViewModel() {

    private val actionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = actionEvent

    private val modelData = MutableLiveData<Model>()
    val model: LiveData<Model> = modelData

    /**
     * This is the model for the Secure stage. The other stages copy it, so bodyTwoRes stays null
     * for all of them and SecureUpdate keeps this animation.
     */
    private val defaultModel = Model(
        headerAnimateImgRes = R.raw.lottie_securisation,
        titleStringRes = R.string.nfc_idfm_installation_secure_title,
        bodyOneRes = R.string.nfc_idfm_installation_secure_body,
        bodyTwoRes = null,
        actionLabelRes = R.string.nfc_idfm_cta_installer
    )

    fun checkDownloadNfcAgent() {
        viewModelScope.launch {
            // installAgent runs off the main thread. AgentInstalled is set only after it returns,
            // back on the main dispatcher that viewModelScope uses. If installAgent throws, no
            // event is sent, and clearing the ViewModel cancels the wait.
            withContext(Dispatchers.IO) {
                versionCodeUseCase.installAgent()
            }
            actionEvent.value = ViewAction.AgentInstalled
        }
    }

    fun loadModel(stage: Stage) {
        // Only the three Success stages are accepted. Any other stage throws, so keep this list in
        // step with onActionRequested and trackScreenView.
        val newModel = when (stage) {
            is Stage.Success.Secure -> defaultModel
            is Stage.Success.SecureUpdate -> defaultModel.copy(
                titleStringRes = R.string.nfc_idfm_installation_secure_already_title,
                bodyOneRes = R.string.nfc_idfm_installation_secure_already_body1,
                actionLabelRes = R.string.nfc_idfm_cta_update
            )
            is Stage.Success.Secured -> defaultModel.copy(
                headerAnimateImgRes = R.raw.lottie_melrodex,
                titleStringRes = R.string.nfc_idfm_installation_secure_already_title,
                bodyOneRes = R.string.nfc_idfm_installation_secure_melrodex_ok_title,
                actionLabelRes = R.string.nfc_idfm_cta_continuer
            )
            else -> throw IllegalArgumentException("$stage is not a valid stage")
        }

        modelData.value = newModel
    }

    fun onActionRequested(stage: Stage) {
        val action = when (stage) {
            is Stage.Success.Secure -> ViewAction.InstallAgent
            is Stage.Success.SecureUpdate -> ViewAction.UpdateAgent
            is Stage.Success.Secured -> ViewAction.ConfirmAgentInstalled
            else -> throw IllegalArgumentException("$stage is not a valid stage")
        }
        // LiveData.setValue must be called on the main thread.
        actionEvent.setValue(action)
    }

    fun onExitRequested() {
        actionEvent.value = ViewAction.OnExitRequested
    }

    data class Model(
        @RawRes val headerAnimateImgRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int? = null,
        @StringRes val bodyTwoRes: Int? = null,
        @StringRes val actionLabelRes: Int
    )

    sealed class ViewAction {

        object InstallAgent : ViewAction()

        object UpdateAgent : ViewAction()

        object ConfirmAgentInstalled : ViewAction()

        object AgentInstalled : ViewAction()

        object OnExitRequested : ViewAction()
    }

    fun trackScreenView(stage: Stage, tracker: SecureTracker) {
        // Unlike loadModel and onActionRequested, other stages are ignored here and nothing is
        // tracked.
        when (stage) {
            is Stage.Success.Secure -> tracker.trackScreenSecure()
            is Stage.Success.SecureUpdate -> tracker.trackScreenSecureUpdate()
            is Stage.Success.Secured -> tracker.trackScreenSecured()
            else -> Unit
        }
    }
}
