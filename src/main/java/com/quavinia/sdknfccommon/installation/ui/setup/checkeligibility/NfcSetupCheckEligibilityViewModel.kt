package com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility

import android.os.Bundle
import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.quavinia.sdknfccommon.installation.domain.eligibility.NfcCheckDeviceEligibilityUseCase
import com.quavinia.sdknfccommon.installation.domain.eligibility.NfcCheckDeviceEligibilityUseCase.CheckDeviceEligibilityResult
import com.quavinia.sdknfccommon.installation.domain.eligibility.NfcCheckDeviceEligibilityUseCase.CheckDeviceEligibilityResultFailureType
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupViewModel
import com.quavinia.sdknfccommon.installation.ui.setup.NfcTracking
import com.quavinia.sdknfccommon.installation.ui.setup.view.NfcSetupView
import javax.inject.Inject

class NfcSetupCheckEligibilityViewModel(
    provider: BaseViewModel.ViewModelProvider<Params, UseCases>
) : NfcSetupViewModel<
        NfcSetupCheckEligibilityViewModel.Params,
        NfcSetupCheckEligibilityViewModel.UseCases,
        NfcSetupCheckEligibilityViewModel.ViewState,
        NfcSetupCheckEligibilityViewModel.ViewAction
        >(provider) {

    init {
        viewState.value = ViewState(data = params.initialData)
    }

    // Must be assigned before any handler below runs; every handler reads it, and reading it
    // earlier throws UninitializedPropertyAccessException.
    lateinit var nfcSetupConfig: NfcSetupConfig

    private fun checkNfcEligibility() {
        // Tracked on every check, on top of the launch, reload or permission-granted event the
        // caller has already tracked.
        nfcSetupConfig.trackingData.setupCheckEligibilityStartEvent?.let { viewAction.value = ViewAction.TrackEvent(it) }

        // Shows the loading data while the check runs, and clears any network snackbar left by an
        // earlier attempt.
        viewState.value = ViewState(data = params.loadingData)
        viewAction.value = ViewAction.HideSnackbar

        usesCases.nfcCheckDeviceEligibilityUseCase.execute { result ->
            when (result) {
                is CheckDeviceEligibilityResult.CheckDeviceEligibilityResultSuccess -> {
                    nfcSetupConfig.trackingData.setupCheckEligibilitySuccessEvent?.let { viewAction.value = ViewAction.TrackEvent(it) }

                    viewAction.value = ViewAction.GoToNfcSetupCheckAgentActivity(params.bundle)
                }

                is CheckDeviceEligibilityResult.CheckDeviceEligibilityResultFailure -> {
                    // The failure type is sent along with the tracked event as its error label
                    nfcSetupConfig.trackingData.setupCheckEligibilityFailureEvent?.let {
                        // The label is written onto the event object held by the tracking config,
                        // not a copy, so each failure overwrites the label left by the previous
                        // one.
                        viewAction.value = ViewAction.TrackEvent(it).apply { event.errorLabel = result.errorType.name }
                    }

                    when (result.errorType) {
                        CheckDeviceEligibilityResultFailureType.NO_NETWORK -> {
                            // Goes back to the initial data so the user can retry, since the
                            // loading data is still shown.
                            viewState.value = ViewState(data = params.initialData)
                            viewAction.value = ViewAction.ShowNetworkErrorSnackbar
                        }
                        CheckDeviceEligibilityResultFailureType.INCOMPATIBLE -> {
                            // Offers are emitted before FinishActivity so the next screen is
                            // requested before this one closes.
                            viewAction.value = ViewAction.GoToOffers(params.bundle)
                            viewAction.value = ViewAction.FinishActivity
                        }
                        CheckDeviceEligibilityResultFailureType.NEED_PERMISSION -> {
                            // The state stays on the permission data until a grant, denial or
                            // permanent denial handler changes it.
                            viewState.value = ViewState(data = params.requestingPermissionData)
                            viewAction.value = ViewAction.RequestReadPhoneStatePermissions
                        }
                        // These three failures are not retried here; the error passed on may be
                        // null.
                        CheckDeviceEligibilityResultFailureType.SIM_MISSING,
                        CheckDeviceEligibilityResultFailureType.SIM_OR_SUBSCRIPTION_INCOMPATIBLE,
                        CheckDeviceEligibilityResultFailureType.ERROR -> {
                            viewAction.value = ViewAction.GoToNfcErrorActivity(
                                error = result.error,
                                bundle = params.bundle
                            )
                            viewAction.value = ViewAction.FinishActivity
                        }
                    }
                }
            }
        }
    }

    fun abandonNfc() {
        nfcSetupConfig.trackingData.setupCheckEligibilityAbandonNfcEvent?.let { viewAction.value = ViewAction.TrackEvent(it) }
    }

    override fun onAbortButtonClick() {
        nfcSetupConfig.trackingData.setupCheckEligibilityAbandonNfcDialogScreen?.let { viewAction.value = ViewAction.TrackScreen(it) }
        viewAction.value = ViewAction.ShowAbandonInstallationDialog(params.bundle)
    }

    fun initScreen() {
        nfcSetupConfig.trackingData.setupCheckEligibilityInitScreen?.let { viewAction.value = ViewAction.TrackScreen(it) }
    }

    fun onCheckEligibilityButtonClick() {
        nfcSetupConfig.trackingData.setupCheckEligibilityLaunchEvent?.let { viewAction.value = ViewAction.TrackEvent(it) }
        checkNfcEligibility()
    }

    fun onReload() {
        nfcSetupConfig.trackingData.setupCheckEligibilityReloadEvent?.let { viewAction.value = ViewAction.TrackEvent(it) }
        checkNfcEligibility()
    }

    fun onPermissionRequest() {
        nfcSetupConfig.trackingData.setupCheckEligibilityPermissionDialogScreen?.let { viewAction.value = ViewAction.TrackScreen(it) }
    }

    fun onRequestReadPhoneStatePermissionGranted() {
        nfcSetupConfig.trackingData.setupCheckEligibilityPermissionGrantedEvent?.let { viewAction.value = ViewAction.TrackEvent(it) }
        checkNfcEligibility()
    }

    fun onRequestReadPhoneStatePermissionDenied() {
        nfcSetupConfig.trackingData.setupCheckEligibilityPermissionDeniedEvent?.let { viewAction.value = ViewAction.TrackEvent(it) }
        // A single denial returns to the initial screen so the check can be launched again.
        viewState.value = ViewState(data = params.initialData)
    }

    fun onRequestReadPhoneStatePermissionAlwaysDenied() {
        nfcSetupConfig.trackingData.setupCheckEligibilityPermissionAlwaysDeniedEvent?.let { viewAction.value = ViewAction.TrackEvent(it) }

        // A permanent denial takes the same path as an incompatible device.
        viewAction.value = ViewAction.GoToOffers(params.bundle)
        viewAction.value = ViewAction.FinishActivity
    }

    // The three view data values are the initial, loading and permission-request displays; the
    // bundle is forwarded unchanged to every screen this one opens.
    class Params(
        val initialData: NfcSetupView.Data,
        val loadingData: NfcSetupView.Data,
        val requestingPermissionData: NfcSetupView.Data,
        val bundle: Bundle
    )

    class UseCases @Inject constructor(
        val nfcCheckDeviceEligibilityUseCase: NfcCheckDeviceEligibilityUseCase
    )

    data class ViewState(
        val data: NfcSetupView.Data
    )

    sealed class ViewAction {
        class TrackEvent(val event: NfcTracking.Event) : ViewAction()
        class TrackScreen(val screen: NfcTracking.Screen) : ViewAction()
        class GoToNfcSetupCheckAgentActivity(
            val bundle: Bundle
        ) : ViewAction()
        class GoToOffers(val bundle: Bundle) : ViewAction()
        class GoToNfcErrorActivity(
            val error: Error?,
            val bundle: Bundle
        ) : ViewAction()
        class ShowAbandonInstallationDialog(val bundle: Bundle) : ViewAction()
        object ShowNetworkErrorSnackbar : ViewAction()
        object HideSnackbar : ViewAction()
        object RequestReadPhoneStatePermissions : ViewAction()
        object FinishActivity : ViewAction()
    }
}
