package com.quavinia.sdknfccommon.installation.ui.setup.checkagent

import android.os.Bundle
import android.os.Handler
import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.quavinia.sdknfccommon.core.domain.agent.NfcCheckAgentStatusUseCase
import com.quavinia.sdknfccommon.installation.domain.agent.NfcCheckAgentInstallationUseCase
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupViewModel
import com.quavinia.sdknfccommon.installation.ui.setup.NfcTracking
import com.quavinia.sdknfccommon.installation.ui.setup.view.NfcSetupView
import javax.inject.Inject

/**
 * Checks the NFC agent, then leads to the install service step, asks to install or update the
 * agent, or shows the error screen.
 */
class NfcSetupCheckAgentViewModel(
    provider: BaseViewModel.ViewModelProvider<Params, UseCases>
) : NfcSetupViewModel<
        NfcSetupCheckAgentViewModel.Params,
        NfcSetupCheckAgentViewModel.UseCases,
        NfcSetupCheckAgentViewModel.ViewState,
        NfcSetupCheckAgentViewModel.ViewAction,
        >(provider) {

    class Params(
        val loadingData: NfcSetupView.Data,
        val toInstallData: NfcSetupView.Data,
        val toUpdateData: NfcSetupView.Data,
        val bundle: Bundle,
        val moveToForeground: () -> Unit,
    )

    class UseCases @Inject constructor(
        val nfcSetupCheckAgentStatus: NfcCheckAgentStatusUseCase,
        val nfcCheckAgentInstallation: NfcCheckAgentInstallationUseCase,
    )

    data class ViewState(
        val data: NfcSetupView.Data
    )

    sealed class ViewAction {
        class GoToNfcSetupInstallServiceActivity(val bundle: Bundle) : ViewAction()
        object GoToInstallNfcAgent : ViewAction()
        class GoToNfcErrorActivity(val error: Error?, val bundle: Bundle) : ViewAction()
        class ShowAbandonInstallationDialog(val bundle: Bundle) : ViewAction()
        object FinishActivity : ViewAction()
        class TrackEvent(val event: NfcTracking.Event) : ViewAction()
        class TrackScreen(val screen: NfcTracking.Screen) : ViewAction()
    }

    /**
     * Must be assigned before any use case result arrives, since every result handler reads its
     * tracking data and an unassigned lateinit throws.
     */
    lateinit var nfcSetupConfig: NfcSetupConfig

    init {
        viewState.value = ViewState(params.loadingData)
        checkNfcAgentStatus()
    }

    private fun checkNfcAgentInstallation() {
        // Each tracking entry is optional; a null entry emits nothing.
        nfcSetupConfig.trackingData.setupCheckAgentInstallationEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }

        // The install screen is opened before the check starts, so the use case is already waiting
        // for its result while the user is away.
        viewAction.value = ViewAction.GoToInstallNfcAgent
        usesCases.nfcCheckAgentInstallation.checkNfcAgentInstallation {
            params.moveToForeground()
            // Give the app time to return to the foreground before handling the result
            Handler().postDelayed({
                when (it) {
                    is NfcCheckAgentInstallationUseCase.CheckAgentInstallationResult.CheckAgentInstallationResultSuccess -> {
                        nfcSetupConfig.trackingData.setupCheckAgentInstallationSuccessEvent?.let {
                            viewAction.value = ViewAction.TrackEvent(it)
                        }
                        // Installing may still leave an outdated agent, so the status is checked
                        // again instead of assuming the step is done.
                        checkNfcAgentStatus()
                    }
                    is NfcCheckAgentInstallationUseCase.CheckAgentInstallationResult.CheckAgentInstallationResultFailure -> {
                        nfcSetupConfig.trackingData.setupCheckAgentInstallationFailureEvent?.let {
                            viewAction.value = ViewAction.TrackEvent(it)
                        }
                        // The error screen is launched before this activity is finished, so the
                        // two actions must stay in this order.
                        viewAction.value = ViewAction.GoToNfcErrorActivity(it.error, params.bundle)
                        viewAction.value = ViewAction.FinishActivity
                    }
                }
            }, 500)
        }
    }

    internal fun checkNfcAgentStatus() {
        // Resets to loading on every check, so a re-check after installation never shows the
        // earlier install or update data.
        viewState.value = ViewState(params.loadingData)
        usesCases.nfcSetupCheckAgentStatus.execute {
            when (it) {
                is NfcCheckAgentStatusUseCase.CheckAgentStatusResult.CheckAgentStatusResultSuccess -> {
                    nfcSetupConfig.trackingData.setupCheckAgentAlreadyInstalledInitScreen?.let {
                        viewAction.value = ViewAction.TrackScreen(it)
                    }

                    viewAction.value =
                        ViewAction.GoToNfcSetupInstallServiceActivity(params.bundle)
                }
                is NfcCheckAgentStatusUseCase.CheckAgentStatusResult.CheckAgentStatusResultFailure -> when (it.errorType) {
                    NfcCheckAgentStatusUseCase.CheckAgentStatusResultFailureType.NEED_INSTALL_AGENT -> {
                        nfcSetupConfig.trackingData.setupCheckAgentNeedInstallInitScreen?.let {
                            viewAction.value = ViewAction.TrackScreen(it)
                        }
                        viewState.value = ViewState(params.toInstallData)
                    }
                    NfcCheckAgentStatusUseCase.CheckAgentStatusResultFailureType.NEED_UPDATE_AGENT -> {
                        nfcSetupConfig.trackingData.setupCheckAgentNeedUpdateInitScreen?.let {
                            viewAction.value = ViewAction.TrackScreen(it)
                        }
                        viewState.value = ViewState(params.toUpdateData)
                    }
                    NfcCheckAgentStatusUseCase.CheckAgentStatusResultFailureType.ERROR -> {
                        viewAction.value =
                            ViewAction.GoToNfcErrorActivity(it.error, params.bundle)
                        viewAction.value = ViewAction.FinishActivity
                    }
                }
            }
        }
    }

    /**
     * Only records the abort event; it emits no navigation action.
     */
    fun abandon() {
        nfcSetupConfig.trackingData.setupCheckAgentAbortEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }
    }

    override fun onAbortButtonClick() {
        nfcSetupConfig.trackingData.setupCheckAgentAbortDialogScreen?.let {
            viewAction.value = ViewAction.TrackScreen(it)
        }
        // Only shows the dialog; the abort itself is tracked by abandon().
        viewAction.value = ViewAction.ShowAbandonInstallationDialog(params.bundle)
    }

    override fun onCleared() {
        // Stops the pending installation check so its result is not delivered to a cleared
        // ViewModel.
        usesCases.nfcCheckAgentInstallation.cancelCheckNfcAgentInstallation()
        super.onCleared()
    }

    /**
     * The install and update buttons run the same installation check and differ only in the event
     * they track.
     */
    fun onToInstallAgentButtonClick() {
        nfcSetupConfig.trackingData.setupCheckAgentToInstallEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }
        checkNfcAgentInstallation()
    }

    fun onToUpdateAgentButtonClick() {
        nfcSetupConfig.trackingData.setupCheckAgentToUpdateEvent?.let {
            viewAction.value = ViewAction.TrackEvent(it)
        }
        checkNfcAgentInstallation()
    }

}
