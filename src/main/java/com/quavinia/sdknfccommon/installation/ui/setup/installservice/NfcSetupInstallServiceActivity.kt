package com.quavinia.sdknfccommon.installation.ui.setup.installservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.quavinia.sdkcommon.core.extension.showRetrySnackbar
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory
import com.quavinia.sdknfccommon.installation.R
import com.quavinia.sdknfccommon.installation.di.DummyInjectableField
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupActivity
import com.quavinia.sdknfccommon.installation.ui.setup.abandon.NfcSetupAbandonInstallationDialogFragment
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.ViewAction
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel.ViewState
import javax.inject.Inject

class NfcSetupInstallServiceActivity :
    NfcSetupActivity<ViewModelFactory<NfcSetupInstallServiceViewModel.Params, NfcSetupInstallServiceViewModel.UseCases>, NfcSetupInstallServiceViewModel, NfcSetupInstallServiceViewModel.Params, NfcSetupInstallServiceViewModel.UseCases, NfcSetupInstallServiceViewModel.ViewState, NfcSetupInstallServiceViewModel.ViewAction>() {

    companion object {
        private const val KEY_BUNDLE_EXTRA = "KEY_BUNDLE_EXTRA"
        /**
         * The caller's bundle travels as one nested extra under KEY_BUNDLE_EXTRA and is read back
         * in toViewModelParams.
         */
        fun intent(context: Context, bundle: Bundle): Intent = Intent(
            context,
            NfcSetupInstallServiceActivity::class.java
        ).putExtra(KEY_BUNDLE_EXTRA, bundle)
    }

    private var currentShownSnackbar: Snackbar? = null

    @Inject
    lateinit var dummy: DummyInjectableField

    private val viewModelHolder = arrayOfNulls<NfcSetupInstallServiceViewModel>(1)

    /**
     * The click lambdas read the ViewModel from viewModelHolder only when a button is pressed, so
     * they can be built here before provideViewModel returns and keep no reference to this
     * activity. A missing bundle extra falls back to Bundle.EMPTY rather than null.
     */
    private fun toViewModelParams(): NfcSetupInstallServiceViewModel.Params {
        val holder = viewModelHolder
        return NfcSetupInstallServiceViewModel.Params(
            initialData = nfcSetupConfig.getInstallServiceInitialData { holder[0]?.onInstallServiceButtonClick() },
            loadingFirstStep = nfcSetupConfig.getInstallServiceLoadingFirstStep(),
            loadingSecondStep = nfcSetupConfig.getInstallServiceLoadingSecondStep(),
            loadingThirdStep = nfcSetupConfig.getInstallServiceLoadingThirdStep(),
            installedData = nfcSetupConfig.getInstallServiceInstalledData { holder[0]?.onGoToNextScreenButtonClick() },
            bundle = intent?.getBundleExtra(KEY_BUNDLE_EXTRA) ?: Bundle.EMPTY
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while this screen shows the install steps.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Runs on every onCreate, including after recreation.
        viewModel.initScreen()
    }

    override fun onViewActionFired(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.GoToNfcErrorActivity -> {
                nfcInstallationNavigationManager.goToError(
                    this,
                    12459,
                    viewAction.error,
                    viewAction.bundle
                )
            }
            is ViewAction.ShowNetworkErrorSnackbar -> {
                val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.activity_nfc_setup_coordinatorlayout)
                // Kept so HideSnackbar can dismiss it; a later snackbar replaces the reference.
                currentShownSnackbar = showRetrySnackbar(
                    coordinatorLayout,
                    R.string.nfc_error_network_description
                ) {
                    viewModel.onReload()
                }
            }
            is ViewAction.HideSnackbar -> currentShownSnackbar?.dismiss()
            is ViewAction.ShowAbandonInstallationDialog -> {
                val ft = supportFragmentManager.beginTransaction()
                val abandonInstallationDialog = NfcSetupAbandonInstallationDialogFragment.newInstance()
                abandonInstallationDialog.show(ft, abandonInstallationDialog.tag)
                abandonInstallationDialog.setOnNfcSetupAbandonInstallationListener(object :
                    NfcSetupAbandonInstallationDialogFragment.OnNfcSetupAbandonInstallationListener {
                    override fun onAbandonConfirmed() {
                        // The ViewModel is told first, then the config receives the abandon with
                        // the action's bundle.
                        viewModel.abandonNfc()
                        nfcSetupConfig.onInstallationAbandoned(this@NfcSetupInstallServiceActivity, viewAction.bundle)
                    }
                })
            }
            is ViewAction.TrackScreen -> nfcAnalyticsTracker.trackScreen(this, viewAction.screen)
            is ViewAction.TrackEvent -> nfcAnalyticsTracker.trackEvent(this, viewAction.event)
            is ViewAction.FinishSetup -> nfcSetupConfig.onInstallationFinished(this, viewAction.bundle)
            is ViewAction.FinishActivity -> finish()
        }
    }

    override fun onViewStateChanged(viewState: ViewState) {
        updateViewData(viewState.data)
    }

    override fun provideViewModel(): NfcSetupInstallServiceViewModel {
        // The factory and its params are used only when no NfcSetupInstallServiceViewModel exists
        // yet for this activity. After a recreation, the existing instance is returned and these
        // params are ignored.
        val factory = viewModelFactory.set(toViewModelParams())
        val model = ViewModelProvider(this, factory)[NfcSetupInstallServiceViewModel::class.java]
        // Assigned on every call, so a ViewModel kept across recreation gets this activity's
        // config.
        model.nfcSetupConfig = nfcSetupConfig
        viewModelHolder[0] = model
        return model
    }
}
