package com.quavinia.sdknfccommon.installation.ui.setup.description

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase
import com.quavinia.sdknfccommon.installation.domain.installation.NfcRejectInstallationUseCase
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig
import com.quavinia.sdknfccommon.installation.ui.setup.NfcTracking
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NfcSetupDescriptionViewModel(
    provider: BaseViewModel.ViewModelProvider<Params, UseCases>,
) : BaseViewModel<NfcSetupDescriptionViewModel.Params, NfcSetupDescriptionViewModel.UseCases, NfcSetupDescriptionViewModel.ViewState, NfcSetupDescriptionViewModel.ViewAction>(provider) {


    class UseCases @Inject constructor(
        val nfcIsNfcEnabled: NfcIsNfcEnabledUseCase,
        val nfcRejectInstallation: NfcRejectInstallationUseCase,
    )

    class Params(val bundle: Bundle)

    class ViewState

    sealed class ViewAction {
        class TrackEvent(val event: NfcTracking.Event) : ViewAction()
        class TrackScreen(val screen: NfcTracking.Screen) : ViewAction()
        object GoToCGUs : ViewAction()
        object GoToCGVs : ViewAction()
        object GoToFAQ : ViewAction()
        object FinishActivity : ViewAction()
        /**
         * The bundle is params.bundle, passed on unchanged.
         */
        class RejectInstallation(val bundle: Bundle) : ViewAction()
        class GoToNfcInstallation(val bundle: Bundle) : ViewAction()
        class ShowEnableNfcDialog(val bundle: Bundle) : ViewAction()
    }


    /**
     * Must be assigned before any handler below runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nfcSetupConfig: NfcSetupConfig

    fun onClickMap() {
        // Tracking fields are optional, and a null value only skips tracking.
        nfcSetupConfig.trackingData.setupDescriptionMapScreen?.let {
            viewAction.value = ViewAction.TrackScreen(it)
        }
    }

    fun initScreen() {
        nfcSetupConfig.trackingData.setupDescriptionInitScreen?.let {
            viewAction.value = ViewAction.TrackScreen(it)
        }
    }

    fun enableNfc() {
        nfcSetupConfig.trackingData.setupDescriptionEnableNfcEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }
    }

    fun onCGUTextClick() {
        nfcSetupConfig.trackingData.setupDescriptionCGUEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }
        // The track event is set synchronously, and navigation follows only after the coroutine
        // switches back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                viewAction.value = ViewAction.GoToCGUs
            }
        }
    }

    fun onCGVTextClick() {
        nfcSetupConfig.trackingData.setupDescriptionCGVEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                viewAction.value = ViewAction.GoToCGVs
            }
        }
    }

    fun onFrequentQuestionsButtonClick() {
        nfcSetupConfig.trackingData.setupDescriptionFrequentQuestionEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                viewAction.value = ViewAction.GoToFAQ
            }
        }
    }

    fun onStartInstallButtonClick() {
        nfcSetupConfig.trackingData.setupDescriptionStartInstallEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }
        viewModelScope.launch(Dispatchers.IO) {
            // The NFC check runs on the IO dispatcher, and its result is applied on Main, where
            // every viewAction write in this class happens.
            val isEnabled = usesCases.nfcIsNfcEnabled.execute()
            withContext(Dispatchers.Main) {
                if (isEnabled) {
                    viewAction.value = ViewAction.GoToNfcInstallation(params.bundle)
                } else {
                    // The dialog screen is tracked before the dialog action is emitted; if no
                    // screen is configured, the dialog is still shown.
                    nfcSetupConfig.trackingData.setupDescriptionEnableNfcDialogScreen?.let {
                        viewAction.value = ViewAction.TrackScreen(it)
                    }
                    viewAction.value = ViewAction.ShowEnableNfcDialog(params.bundle)
                }
            }
        }
    }


    fun onLaterButtonClick() {
        nfcSetupConfig.trackingData.setupDescriptionLaterEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }

        // The rejection runs in the background and is not awaited, so the two actions below are
        // emitted before it completes.
        viewModelScope.launch(Dispatchers.IO) {
            usesCases.nfcRejectInstallation.execute()
        }
        // RejectInstallation is emitted before FinishActivity, and both carry no result from the
        // rejection call.
        viewAction.value = ViewAction.RejectInstallation(params.bundle)
        viewAction.value = ViewAction.FinishActivity
    }
}
