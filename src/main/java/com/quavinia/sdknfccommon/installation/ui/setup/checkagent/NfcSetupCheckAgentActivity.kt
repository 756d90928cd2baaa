package com.quavinia.sdknfccommon.installation.ui.setup.checkagent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory
import com.quavinia.sdknfccommon.installation.di.DummyInjectableField
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupActivity
import com.quavinia.sdknfccommon.installation.ui.setup.abandon.NfcSetupAbandonInstallationDialogFragment
import javax.inject.Inject

/**
 * Description: Nfc Setup Check agent
 */
class NfcSetupCheckAgentActivity : NfcSetupActivity<ViewModelFactory<NfcSetupCheckAgentViewModel.Params,
        NfcSetupCheckAgentViewModel.UseCases>,
        NfcSetupCheckAgentViewModel,
        NfcSetupCheckAgentViewModel.Params,
        NfcSetupCheckAgentViewModel.UseCases,
        NfcSetupCheckAgentViewModel.ViewState,
        NfcSetupCheckAgentViewModel.ViewAction>() {

    /**
     * View action management
     * @param viewAction
     */
    override fun onViewActionFired(viewAction: NfcSetupCheckAgentViewModel.ViewAction) {
        // Actions without a branch, including any added later, are ignored by the else branch.
        when(viewAction) {
            is NfcSetupCheckAgentViewModel.ViewAction.GoToInstallNfcAgent -> {
                nfcInstallationNavigationManager.goToInstallAgent()
            }
            is NfcSetupCheckAgentViewModel.ViewAction.ShowAbandonInstallationDialog -> {
                NfcSetupAbandonInstallationDialogFragment
                    .newInstance()
                    .also {
                        // The listener is attached right after show, before the user can press any
                        // dialog button.
                        it.show(supportFragmentManager.beginTransaction(), it.tag)
                        it.setOnNfcSetupAbandonInstallationListener(
                            object: NfcSetupAbandonInstallationDialogFragment.OnNfcSetupAbandonInstallationListener {
                                override fun onAbandonConfirmed() {
                                    viewModel.abandon()
                                    // abandon runs first, and then the abandon callback is passed
                                    // the bundle carried by this ShowAbandonInstallationDialog
                                    // action.
                                    nfcSetupConfig.onInstallationAbandoned(this@NfcSetupCheckAgentActivity, viewAction.bundle)
                                }
                            }
                        )
                    }
            }
            is NfcSetupCheckAgentViewModel.ViewAction.GoToNfcSetupInstallServiceActivity -> {
                nfcInstallationNavigationManager.goToNfcSetupInstallService(this, viewAction.bundle)
            }
            is NfcSetupCheckAgentViewModel.ViewAction.GoToNfcErrorActivity -> {
                // The request code is passed through to goToError unchanged.
                nfcInstallationNavigationManager.goToError(this, 12459, viewAction.error, viewAction.bundle)
            }
            is NfcSetupCheckAgentViewModel.ViewAction.TrackScreen -> {
                nfcAnalyticsTracker.trackScreen(this, viewAction.screen)
            }
            is NfcSetupCheckAgentViewModel.ViewAction.TrackEvent -> {
                nfcAnalyticsTracker.trackEvent(this, viewAction.event)
            }
            is NfcSetupCheckAgentViewModel.ViewAction.FinishActivity -> finish()
            else -> {}
        }
    }

    /**
     * View state management
     * @param viewState
     */
    override fun onViewStateChanged(viewState: NfcSetupCheckAgentViewModel.ViewState) {
        updateViewData(viewState.data)
    }

    /**
     * Provide view model
     */
    override fun provideViewModel(): NfcSetupCheckAgentViewModel {
        // The factory receives the params before ViewModelProvider.get. An existing view model for
        // this activity is returned unchanged, so the params only take effect on first creation.
        // nfcSetupConfig is reassigned on every call because it is not held in the params.
        return viewModelFactory.set(toViewModelParams()).let {
            ViewModelProvider(this, it).get(NfcSetupCheckAgentViewModel::class.java).also { viewModel ->
                viewModel.nfcSetupConfig = nfcSetupConfig
                viewModelHolder[0] = viewModel
            }
        }
    }

    private val viewModelHolder = arrayOfNulls<NfcSetupCheckAgentViewModel>(1)

    /**
     * Parse activity extras in view model params
     * @return NfcSetupCheckAgentViewModel.Params
     */
    private fun toViewModelParams(): NfcSetupCheckAgentViewModel.Params {
        val holder = viewModelHolder
        val navigationManager = nfcInstallationNavigationManager
        val foregroundIntent = Intent(applicationContext, this::class.java)
        return NfcSetupCheckAgentViewModel.Params(
            loadingData = nfcSetupConfig.getCheckAgentLoadingData(),
            toInstallData = nfcSetupConfig.getCheckAgentToInstallData { holder[0]?.onToInstallAgentButtonClick() },
            toUpdateData = nfcSetupConfig.getCheckAgentToUpdateData { holder[0]?.onToUpdateAgentButtonClick() },
            bundle = intent?.getBundleExtra(KEY_BUNDLE_EXTRA) ?: Bundle.EMPTY) {
            // The click lambdas in the params read the view model from viewModelHolder only when a
            // button is pressed, after it exists, and like this trailing lambda they keep no
            // reference to this activity. A missing bundle extra falls back to Bundle.EMPTY. This
            // trailing lambda brings this activity class back to the foreground.
            navigationManager.moveToForeground(foregroundIntent)
        }
    }

    @Inject
    @Suppress("UnusedPrivateMember")
    lateinit var dummy: DummyInjectableField

    companion object {

        /**
         * This key is shared by intent() and toViewModelParams, so both sides read and write the
         * same extra.
         */
        private const val KEY_BUNDLE_EXTRA = "KEY_BUNDLE_EXTRA"

        /**
         * Intent
         * @param context
         * @param bundle Bundle to pass as extra
         */
        fun intent(context: Context, bundle: Bundle) =
            Intent(context, NfcSetupCheckAgentActivity::class.java)
                .putExtra(KEY_BUNDLE_EXTRA, bundle)
    }
}
