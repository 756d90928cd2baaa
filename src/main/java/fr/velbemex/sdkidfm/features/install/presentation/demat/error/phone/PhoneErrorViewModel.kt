package fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

class PhoneErrorViewModel @Inject constructor() : ViewModel() {

    /**
     * Writes stay private here. Observers only see the read-only view below.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    data class Model(
        @DrawableRes val headerImgRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int? = null,
        @StringRes val bodyTwoRes: Int? = null,
        @StringRes val actionLabelRes: Int
    )

    private val modelData = MutableLiveData<Model>()
    val model: LiveData<Model> = modelData

    /**
     * Both bodies stay null, so only the header, title and action label are set.
     */
    private val defaultModel = Model(
        headerImgRes = R.drawable.header_phone_error,
        titleStringRes = R.string.nfc_idfm_installation_error_case_incompatible_title,
        actionLabelRes = R.string.nfc_idfm_cta_more_information
    )

    /**
     * Each call re-posts the same default model, which rebuilds the view.
     */
    fun loadModel() {
        modelData.value = defaultModel
    }

    fun onActionRequested() {
        viewActionEvent.value = ViewAction.OnActionRequested
    }

    fun onExitRequested() {
        viewActionEvent.value = ViewAction.OnExitRequested
    }

    /**
     * Sealed, so the activity's when lists every action.
     */
    sealed class ViewAction {
        object OnActionRequested : ViewAction()
        object OnExitRequested : ViewAction()
    }
}
