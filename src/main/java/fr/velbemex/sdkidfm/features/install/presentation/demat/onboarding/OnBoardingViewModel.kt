package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

class OnBoardingViewModel @Inject constructor() : ViewModel() {

    private val viewActionEvent: SingleLiveEvent<ViewAction> = SingleLiveEvent()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val mutableModelLiveData: MutableLiveData<Model> = MutableLiveData()
    val model: LiveData<Model> = mutableModelLiveData

    /**
     * Fixed content; bodyTwoRes null means no second body resource is passed.
     */
    private val initialModel = Model(
        headerAnimateImgRes = R.raw.lottie_hand_nfc,
        titleStringRes = R.string.nfc_idfm_installation_buy_and_load_title,
        bodyOneRes = R.string.nfc_idfm_installation_buy_and_load_body1,
        bodyTwoRes = null,
        actionLabelRes = R.string.nfc_idfm_cta_continuer
    )

    /**
     * Called on each onCreate; it re-sets the same fixed model, so the screen is unchanged after
     * recreation.
     */
    fun loadModel() {
        mutableModelLiveData.value = initialModel
    }

    fun onActionRequested() {
        viewActionEvent.value = ViewAction.StartInstallation
    }

    fun onExitRequested() {
        viewActionEvent.value = ViewAction.OnExitRequested
    }

    /**
     * Resource ids: the raw one for the header animation, the rest strings; only bodyTwoRes is
     * optional.
     */
    data class Model(
        @RawRes val headerAnimateImgRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int,
        @StringRes val bodyTwoRes: Int? = null,
        @StringRes val actionLabelRes: Int
    )

    /**
     * Stateless objects; the Activity's when matches each by identity.
     */
    sealed class ViewAction {
        object StartInstallation : ViewAction()
        object OnExitRequested : ViewAction()
    }
}
