package com.quavinia.sdknfccommon.installation.ui.setup.abandon

import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.quavinia.sdknfccommon.installation.domain.installation.NfcAbandonInstallationUseCase
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig
import com.quavinia.sdknfccommon.installation.ui.setup.NfcTracking
import javax.inject.Inject

/**
 * Description: Nfc Setup Abandon Installation view model
 */
class NfcSetupAbandonInstallationViewModel (provider: BaseViewModel.ViewModelProvider<Params, UseCases>) :
    BaseViewModel<NfcSetupAbandonInstallationViewModel.Params,
            NfcSetupAbandonInstallationViewModel.UseCases,
            NfcSetupAbandonInstallationViewModel.ViewState,
            NfcSetupAbandonInstallationViewModel.ViewAction>(provider) {

    /**
     * Launches screen actions
     */
    fun initScreen() {
        // The tracking data is optional: when no init-screen entry is configured, no TrackScreen
        // action is emitted. nfcSetupConfig must be assigned before this call, since reading an
        // unset lateinit property throws.
        nfcSetupConfig.trackingData.setupAbandonInitScreen?.let {
            viewAction.value = ViewAction.TrackScreen(it)
        }
    }

    /**
     * Cancel button click
     */
    fun onCancelButtonClick() {
        nfcSetupConfig.trackingData.setupAbandonCancelEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }
        // The cancel event is emitted before HideDialog, so tracking happens before the dialog is
        // dismissed.
        viewAction.value = ViewAction.HideDialog
    }

    /**
     * Confirm button click
     */
    fun onConfirmButtonClick() {
        nfcSetupConfig.trackingData.setupAbandonConfirmEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }
        // The abandon use case runs before any navigation action is emitted.
        usesCases.nfcAbandonInstallation.execute()
        // GoToOffers is emitted before FinishActivity, so the offers navigation is requested
        // before this screen is finished.
        viewAction.value = ViewAction.GoToOffers
        viewAction.value = ViewAction.FinishActivity
    }

    /**
     * Nfc setup configuration
     */
    lateinit var nfcSetupConfig: NfcSetupConfig

    /**
     * Nfc abandon installation view states
     */
    sealed class ViewState

    /**
     * Nfc abandon installation use cases
     * @param nfcAbandonInstallation the use case to abandon nfc installation
     */
    class UseCases @Inject constructor(
        val nfcAbandonInstallation: NfcAbandonInstallationUseCase,
    )

    /**
     * Nfc installation activity params
     */
    class Params

    /**
     * Nfc installation view actions
     */
    sealed class ViewAction {

        /**
         * View action to display the offers
         */
        object GoToOffers : ViewAction()

        /**
         * View action that hides the abandon installation dialog
         */
        object HideDialog : ViewAction()

        /**
         * View action that finishes the activity
         */
        object FinishActivity : ViewAction()

        /**
         * View action that tracks an analytics event
         * @param event the event to track
         */
        class TrackEvent(val event: NfcTracking.Event) : ViewAction()

        /**
         * View action that tracks an analytics screen
         * @param screen the screen to track
         */
        class TrackScreen(val screen: NfcTracking.Screen) : ViewAction()
    }
}
