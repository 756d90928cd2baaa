package fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

class RootedDeviceErrorViewModel @Inject constructor() : ViewModel() {

    /* Action */

    private val actionEvent = SingleLiveEvent<ViewAction>()
    /**
     * Exposed as read-only so that only this class can emit navigation actions.
     */
    val viewAction: LiveData<ViewAction> = actionEvent

    /**
     * The actions carry no data, so the activity can compare these singletons directly in its
     * when.
     */
    sealed class ViewAction {
        object OnActionRequested : ViewAction()
        object OnExitRequested : ViewAction()
    }

    /* Data */

    private val modelState = MutableLiveData<Model>()
    val model: LiveData<Model> = modelState

    /**
     * Resource ids for one fixed error screen. bodyOneRes may stay null when a screen has no body
     * text.
     */
    data class Model(
        @DrawableRes val headerImgRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int? = null,
        @StringRes val actionLabelRes: Int,
        val onActionOneButtonClick: () -> Unit,
        val onCloseButtonClick: () -> Unit
    )

    /* Model */

    private val errorModel = Model(
        headerImgRes = R.drawable.header_generic_error,
        titleStringRes = R.string.nfc_idfm_installation_all_incompatible_title,
        bodyOneRes = R.string.nfc_idfm_installation_error_case_phone_rooted_body,
        actionLabelRes = R.string.nfc_idfm_cta_i_understood,
        onActionOneButtonClick = { onActionRequested() },
        onCloseButtonClick = { onExitRequested() }
    )

    /* Contract */

    fun loadModel() {
        // Always the same instance, so calling this again re-emits the same screen.
        modelState.value = errorModel
    }

    fun onActionRequested() {
        // Assigning a LiveData value requires the main thread.
        actionEvent.value = ViewAction.OnActionRequested
    }

    fun onExitRequested() {
        actionEvent.value = ViewAction.OnExitRequested
    }
}
