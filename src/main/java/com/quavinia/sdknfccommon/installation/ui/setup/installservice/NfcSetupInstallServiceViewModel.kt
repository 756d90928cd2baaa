package com.quavinia.sdknfccommon.installation.ui.setup.installservice

import android.os.Bundle
import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel.ViewModelProvider
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceUseCase
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupViewModel
import com.quavinia.sdknfccommon.installation.ui.setup.NfcTracking.Event
import com.quavinia.sdknfccommon.installation.ui.setup.NfcTracking.Screen
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.Params
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.UseCases
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.ViewAction
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.ViewAction.FinishActivity
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.ViewAction.FinishSetup
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.ViewAction.GoToNfcErrorActivity
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.ViewAction.HideSnackbar
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.ViewAction.ShowAbandonInstallationDialog
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.ViewAction.ShowNetworkErrorSnackbar
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.ViewAction.TrackEvent
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.ViewAction.TrackScreen
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.ViewState
import com.quavinia.sdknfccommon.installation.ui.setup.view.NfcSetupView.Data
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Suppress("TooManyFunctions")
class NfcSetupInstallServiceViewModel(
    provider: ViewModelProvider<Params, UseCases>
) : NfcSetupViewModel<Params, UseCases, ViewState, ViewAction>(provider) {
    companion object {
        /**
         * How long each loading text stays before the next one replaces it.
         */
        private const val TEXT_CHANGE_TIME_IN_SECONDS = 30L
    }

    init {
        // The screen starts from the initial data; the loading and installed data are only shown
        // once installService runs.
        viewState.value = ViewState(data = params.initialData)
    }

    data class ViewState(
        val data: Data
    )

    sealed class ViewAction {
        class GoToNfcErrorActivity(val error: Error?, val bundle: Bundle) : ViewAction()
        object ShowNetworkErrorSnackbar : ViewAction()
        object HideSnackbar : ViewAction()
        class ShowAbandonInstallationDialog(val bundle: Bundle) : ViewAction()
        class FinishSetup(val bundle: Bundle) : ViewAction()
        object FinishActivity : ViewAction()

        class TrackEvent(val event: Event) : ViewAction()
        class TrackScreen(val screen: Screen) : ViewAction()
    }

    class Params(
        val initialData: Data,
        val loadingFirstStep: Data,
        val loadingSecondStep: Data,
        val loadingThirdStep: Data,
        val installedData: Data,
        val bundle: Bundle
    )

    class UseCases @Inject constructor(
        val nfcInstallServiceUseCase: NfcInstallServiceUseCase
    )

    /**
     * Must be assigned before any tracking or install call, since every public action reads
     * trackingData from it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var nfcSetupConfig: NfcSetupConfig

    private var loadingDisposable: Disposable? = null

    // Shows each loading step in turn, stopping once the installed state is displayed.
    private fun changeLoadingText(data: List<Data>) {
        if (viewState.value == ViewState(data = params.installedData)) {
            return
        }
        // Throws on an empty list; installService always passes three steps.
        viewState.value = ViewState(data[0])
        if (data.size > 1) {
            // Shows the next step after 30 seconds, on the main thread so viewState is written
            // there. With three steps, the texts appear at 0 s, 30 s and 60 s, unless the
            // installed state is shown first.
            loadingDisposable = AndroidSchedulers.mainThread().scheduleDirect({ changeLoadingText(data.subList(1, data.size)) },
                                                   TEXT_CHANGE_TIME_IN_SECONDS, TimeUnit.SECONDS)
        }
    }

    private fun installService() {
        // Each tracking item is optional; when it is null, nothing is tracked and the flow
        // continues.
        nfcSetupConfig.trackingData.setupInstallServiceStartEvent?.run { viewAction.value = TrackEvent(this) }
        viewAction.value = HideSnackbar
        // subList in the scheduled call is a view over this list, so the list must not be changed
        // while the chain runs.
        loadingDisposable?.dispose()
        changeLoadingText(mutableListOf(params.loadingFirstStep, params.loadingSecondStep, params.loadingThirdStep))

        usesCases.nfcInstallServiceUseCase.execute { result ->
            when (result) {
                is NfcInstallServiceUseCase.InstallServiceResult.InstallServiceResultSuccess -> {
                    nfcSetupConfig.trackingData.setupInstallServiceSuccessScreen?.run {
                            viewAction.value =
                                TrackScreen(this)
                        }
                    viewState.value = ViewState(
                        data = params.installedData
                    )
                }
                is NfcInstallServiceUseCase.InstallServiceResult.InstallServiceResultFailure -> {
                    nfcSetupConfig.trackingData.setupInstallServiceFailureEvent
                        ?.run {
                            viewAction.value =
                                TrackEvent(this).apply {
                                    // The label is the enum constant name, such as NO_NETWORK. It
                                    // is set on the configured event instance itself, not on a
                                    // copy.
                                    event.errorLabel = result.errorType.name
                                }
                        }
                    when (result.errorType) {
                        NfcInstallServiceUseCase.InstallServiceResultFailureType.NO_NETWORK -> {
                            // Returns to the initial data so a retry starts from the first screen
                            // again.
                            loadingDisposable?.dispose()
                            viewState.value = ViewState(data = params.initialData)
                            viewAction.value = ShowNetworkErrorSnackbar
                        }
                        NfcInstallServiceUseCase.InstallServiceResultFailureType.ERROR -> {
                            // The error screen action is emitted before FinishActivity so it is
                            // posted before this screen closes.
                            viewAction.value =
                                GoToNfcErrorActivity(
                                    result.error,
                                    params.bundle
                                )
                            viewAction.value = FinishActivity
                        }
                    }
                }
            }
        }
    }

    fun abandonNfc() {
        nfcSetupConfig.trackingData.setupInstallServiceAbandonNfcEvent?.run { viewAction.value = TrackEvent(this) }
    }

    fun initScreen() {
        nfcSetupConfig.trackingData.setupInstallServiceInitScreen?.run { viewAction.value = TrackScreen(this) }
    }

    override fun onAbortButtonClick() {
        nfcSetupConfig.trackingData.setupInstallServiceAbandonNfcDialogScreen?.run {
                viewAction.value = TrackScreen(this)
            }
        // The tracking screen is emitted first, so it is recorded before the dialog action.
        viewAction.value = ShowAbandonInstallationDialog(params.bundle)
    }

    fun onGoToNextScreenButtonClick() {
        nfcSetupConfig.trackingData.setupInstallServiceGoToNextScreenEvent?.run { viewAction.value = TrackEvent(this) }
        // FinishSetup is emitted before FinishActivity so the setup result is posted before the
        // activity ends.
        viewAction.value = FinishSetup(params.bundle)
        viewAction.value = FinishActivity
    }

    fun onInstallServiceButtonClick() {
        nfcSetupConfig.trackingData.setupInstallServiceLaunchEvent?.run { viewAction.value = TrackEvent(this) }
        installService()
    }

    fun onReload() {
        nfcSetupConfig.trackingData.setupInstallServiceReloadEvent?.run { viewAction.value = TrackEvent(this) }
        installService()
    }
}
