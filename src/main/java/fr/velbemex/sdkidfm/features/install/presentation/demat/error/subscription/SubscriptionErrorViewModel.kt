package fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

class SubscriptionErrorViewModel @Inject constructor() : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    /**
     * Callers get read-only views; only this class emits actions and models.
     */
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val modelMutable = MutableLiveData<Model>()
    val model: LiveData<Model> = modelMutable

    /**
     * The content is fixed, so every loadModel call publishes this same instance again.
     */
    private val defaultModel = Model(
        headerImgRes = R.drawable.header_generic_error,
        titleStringRes = R.string.nfc_idfm_installation_error_case_subscription_incompatible_title,
        bodyOneRes = R.string.nfc_idfm_installation_error_case_subscription_incompatible_body1,
        bodyTwoRes = R.string.nfc_idfm_installation_error_case_subscription_incompatible_body2,
        actionLabelRes = R.string.nfc_idfm_cta_back_home
    )

    /**
     * Assigning value directly requires the main thread, as LiveData does for setValue.
     */
    fun loadModel() {
        modelMutable.value = defaultModel
    }

    fun onExitRequested() {
        viewActionEvent.value = ViewAction.OnExitRequested
    }

    data class Model(
        @DrawableRes val headerImgRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int,
        @StringRes val bodyTwoRes: Int? = null,
        @StringRes val actionLabelRes: Int
    )

    sealed class ViewAction {
        object OnExitRequested : ViewAction()
    }
}
