package com.quavinia.sdknfccommon.installation.ui.error

import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.quavinia.sdknfccommon.core.domain.error.LibBoxError
import com.quavinia.sdknfccommon.core.domain.error.NfcSaveHasErrorUseCase
import com.quavinia.sdknfccommon.installation.ui.error.view.NfcErrorView
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig
import com.quavinia.sdknfccommon.installation.ui.setup.NfcTracking

import javax.inject.Inject

/**
 * Error screen: Params carries the error, an optional screenshot and prebuilt view data, and
 * results reach the view only through viewAction.
 */
class NfcErrorViewModel(
    provider: BaseViewModel.ViewModelProvider<NfcErrorViewModel.Params, NfcErrorViewModel.UseCases>
) : BaseViewModel<NfcErrorViewModel.Params, NfcErrorViewModel.UseCases, NfcErrorViewModel.ViewState, NfcErrorViewModel.ViewAction>(provider) {

    /* ---------------------------------------------------------------------------
     * Props
     * --------------------------------------------------------------------------- */
    lateinit var nfcSetupConfig: NfcSetupConfig

    /* ---------------------------------------------------------------------------
     * Lifecycle
     * --------------------------------------------------------------------------- */
    init {
        // On indique que l'utilisateur a eu une erreur
        usesCases.nfcSaveHasErrorUseCase.execute(true)

        // On met à jour la VueState
        viewState.value = ViewState(data = params.errorData)
    }

    /* ---------------------------------------------------------------------------
     * Communication with the view
     * --------------------------------------------------------------------------- */
    fun initScreen() {
        // nfcSetupConfig is lateinit, so it must be assigned before this or any click handler
        // runs, or access throws. The when compares params.error by equals against each
        // LibBoxError, and a null error or an unlisted code takes else.
        when (params.error) {
            LibBoxError("12-019") -> {
                // Tracking entries are optional and a null one is skipped. The screen is emitted
                // before the event.
                nfcSetupConfig.trackingData.errorMobileSeUnavailableScreen?.let { screen ->
                    viewAction.value = ViewAction.TrackScreen(screen)
                }
                nfcSetupConfig.trackingData.errorMobileSeUnavailableEvent?.let { event ->
                    viewAction.value = ViewAction.TrackEvent(event)
                }
            }

            LibBoxError("12-021") -> {
                nfcSetupConfig.trackingData.errorMobileSubscriptionEligibilityScreen?.let { screen ->
                    viewAction.value = ViewAction.TrackScreen(screen)
                }
                nfcSetupConfig.trackingData.errorMobileSubscriptionEligibilityEvent?.let { event ->
                    viewAction.value = ViewAction.TrackEvent(event)
                }
            }

            LibBoxError("12-020") -> {
                nfcSetupConfig.trackingData.errorMobileIncompatibilityDeviceScreen?.let { screen ->
                    viewAction.value = ViewAction.TrackScreen(screen)
                }
                nfcSetupConfig.trackingData.errorMobileIncompatibilityDeviceEvent?.let { event ->
                    viewAction.value = ViewAction.TrackEvent(event)
                }
            }

            LibBoxError("12-013") -> {
                nfcSetupConfig.trackingData.errorMobileIccAbsentScreen?.let { screen ->
                    viewAction.value = ViewAction.TrackScreen(screen)
                }

                nfcSetupConfig.trackingData.errorMobileIccAbsentEvent?.let { event ->
                    viewAction.value = ViewAction.TrackEvent(event)
                }
            }

            else -> {
                nfcSetupConfig.trackingData.errorOtherScreen?.let { screen ->
                    viewAction.value = ViewAction.TrackScreen(screen)
                }

                nfcSetupConfig.trackingData.errorOtherEvent?.let { event ->
                    viewAction.value = ViewAction.TrackEvent(event)
                }
            }
        }

    }

    fun onGoBackButtonClick() {
        // The event is emitted before the navigation action, so tracking is sent ahead of leaving
        // the screen.
        nfcSetupConfig.trackingData.errorBackEvent?.let { event ->
            viewAction.value = ViewAction.TrackEvent(event)
        }

        viewAction.value = ViewAction.GoBack
    }

    fun onGoToFaqButtonClick() {
        nfcSetupConfig.trackingData.errorFaqEvent?.let { event ->
            viewAction.value = ViewAction.TrackEvent(event)
        }

        viewAction.value = ViewAction.GoToFaqActivity
    }

    /* ---------------------------------------------------------------------------
     * Data Holder
     * --------------------------------------------------------------------------- */
    data class ViewState(
        val data: NfcErrorView.Data
    )

    sealed class ViewAction {
        object GoBack : ViewAction()

        object GoToFaqActivity : ViewAction()

        /**
         * Both values may be null; onGoToFeedbackFormButtonClick fills them from Params.
         */
        class GoToNfcContactWebViewActivity(val errorCode: String?, val screenshotInBase64: String?) : ViewAction()

        /**
         * Tracking
         */
        class TrackScreen(val screen: NfcTracking.Screen) : ViewAction()
        class TrackEvent(val event: NfcTracking.Event) : ViewAction()
    }

    fun onGoToFeedbackFormButtonClick() {
        nfcSetupConfig.trackingData.errorFeedbackEvent?.let { event ->
            viewAction.value = ViewAction.TrackEvent(event)
        }

        // Safe cast: a null error or one that is not a LibBoxError gives a null errorCode instead
        // of throwing.
        val libBoxError = params.error as? LibBoxError

        viewAction.value = ViewAction.GoToNfcContactWebViewActivity(libBoxError?.errorCode, params.screenshotInBase64)
    }

    class Params(
        val error: Error?,
        val screenshotInBase64: String?,
        val errorData: NfcErrorView.Data
    )

    class UseCases @Inject constructor(
        val nfcSaveHasErrorUseCase: NfcSaveHasErrorUseCase
    )
}
