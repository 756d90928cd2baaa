package com.quavinia.sdknfccommon.installation.ui.setup.landing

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

class NfcSetupLandingViewModel(provider: BaseViewModel.ViewModelProvider<Params, UseCases>) :
    BaseViewModel<NfcSetupLandingViewModel.Params, NfcSetupLandingViewModel.UseCases, NfcSetupLandingViewModel.ViewState, NfcSetupLandingViewModel.ViewAction>(
        provider
    ) {

    /**
     * Must be set before initScreen or any click handler runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nfcSetupConfig: NfcSetupConfig

    class UseCases @Inject constructor(
        val nfcIsNfcEnabled: NfcIsNfcEnabledUseCase,
        val nfcRejectInstallation: NfcRejectInstallationUseCase
    )

    class ViewState

    sealed class ViewAction {
        class RejectInstallation(val bundle: Bundle) : ViewAction()
        class GoToNfcDescriptionActivity(val bundle: Bundle) : ViewAction()
        class GoToNfcInstallation(val bundle: Bundle) : ViewAction()
        class ShowEnableNfcDialog(val bundle: Bundle) : ViewAction()
        object FinishActivity : ViewAction()
        class TrackScreen(val screen: NfcTracking.Screen) : ViewAction()
        class TrackEvent(val event: NfcTracking.Event) : ViewAction()
    }

    class Params(val bundle: Bundle)

    fun onStartInstallButtonClick() {
        viewModelScope.launch(Dispatchers.IO) {
            val isNfcEnabled = usesCases.nfcIsNfcEnabled.execute()
            // The NFC check runs on IO; actions are emitted only after switching back to Main.
            withContext(Dispatchers.Main) {
                // A null tracking entry skips tracking, and the tracking action always precedes
                // the navigation action.
                nfcSetupConfig.trackingData.setupLandingStartInstallButtonEvent?.let {
                    viewAction.value = ViewAction.TrackEvent(it)
                }
                if (isNfcEnabled) {
                    viewAction.value = ViewAction.GoToNfcInstallation(params.bundle)
                } else {
                    nfcSetupConfig.trackingData.setupLandingEnableNfcDialogScreen?.let {
                        viewAction.value = ViewAction.TrackScreen(it)
                    }
                    viewAction.value = ViewAction.ShowEnableNfcDialog(params.bundle)
                }
            }
        }
    }

    fun onMoreOptionClicked() {
        viewModelScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                nfcSetupConfig.trackingData.setupLandingMoreOptionButtonEvent?.let {
                    viewAction.value = ViewAction.TrackEvent(it)
                }
                viewAction.value = ViewAction.GoToNfcDescriptionActivity(params.bundle)
            }
        }
    }

    fun onLaterButtonClick() {
        nfcSetupConfig.trackingData.setupLandingLaterButtonEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }
        // The rejection runs in the background and is not awaited, so RejectInstallation and
        // FinishActivity are emitted before it may have finished.
        viewModelScope.launch(Dispatchers.IO) {
            usesCases.nfcRejectInstallation.execute()
        }

        // RejectInstallation is emitted before FinishActivity so the rejection is handled before
        // the screen closes.
        viewAction.value = ViewAction.RejectInstallation(params.bundle)
        viewAction.value = ViewAction.FinishActivity
    }

    fun initScreen() {
        nfcSetupConfig.trackingData.setupLandingInitScreen?.let {
            viewAction.value = ViewAction.TrackScreen(it)
        }
    }

    /**
     * Only tracks the event; turning NFC on is left to the caller.
     */
    fun enableNfc() {
        nfcSetupConfig.trackingData.setupLandingEnableNfcEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }
    }
}
