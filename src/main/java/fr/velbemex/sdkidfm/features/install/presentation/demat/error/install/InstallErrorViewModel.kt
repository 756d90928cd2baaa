package fr.velbemex.sdkidfm.features.install.presentation.demat.error.install

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

/**
 * No dependencies are injected because the screen content is fixed.
 */
class InstallErrorViewModel @Inject constructor() : ViewModel() {

    private val modelData: MutableLiveData<Model> = MutableLiveData()
    val model: LiveData<Model> = modelData

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    /**
     * Navigation goes out on its own stream, kept apart from the displayed model.
     */
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val initialModel =
        Model(
            headerImgRes = R.drawable.header_generic_error,
            titleStringRes = R.string.nfc_idfm_installation_error_case_sapristi_title,
            bodyOneRes = R.string.nfc_idfm_installation_error_case_sapristi_body,
            actionOneLabelRes = R.string.nfc_idfm_cta_more_information,
            actionTwoLabelRes = R.string.nfc_idfm_cta_back_home
        )

    /**
     * Always sets the same constant model, so repeated calls are harmless. The setter of `value`
     * must run on the main thread.
     */
    fun loadModel() {
        modelData.value = initialModel
    }

    fun onActionRequested() {
        viewActionEvent.value = ViewAction.OnActionRequested
    }

    fun onExitRequested() {
        viewActionEvent.value = ViewAction.OnExitRequested
    }

    /**
     * Sealed, so both actions are known to handleViewAction.
     */
    sealed class ViewAction {
        object OnActionRequested : ViewAction()
        object OnExitRequested : ViewAction()
    }

    /**
     * Holds resource IDs rather than text, so the view resolves them for the current locale.
     */
    data class Model(
        @DrawableRes val headerImgRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int,
        @StringRes val actionOneLabelRes: Int,
        @StringRes val actionTwoLabelRes: Int
    )
}
