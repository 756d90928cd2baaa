package fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

class EligibilityErrorViewModel @Inject constructor(
) : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val modelLiveData = MutableLiveData<Model>()
    val model: LiveData<Model> = modelLiveData

    /**
     * Always sets the same fixed model, so repeated calls only re-emit identical content.
     */
    fun loadModel() {
        modelLiveData.value = defaultModel
    }

    fun onExitRequested() {
        viewActionEvent.value = ViewAction.OnExitRequested
    }

    /**
     * Declared below the methods but initialised during construction, so it is set before
     * loadModel can run.
     */
    private val defaultModel = Model(
        headerImgRes = R.drawable.header_generic_error,
        titleStringRes = R.string.nfc_idfm_installation_all_incompatible_title,
        actionLabelRes = R.string.nfc_idfm_cta_back_home
    )

    sealed class ViewAction {
        object OnExitRequested : ViewAction()
    }

    data class Model(
        @DrawableRes val headerImgRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val actionLabelRes: Int
    )
}
