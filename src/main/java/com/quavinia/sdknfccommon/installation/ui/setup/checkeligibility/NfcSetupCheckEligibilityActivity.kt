package com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.quavinia.sdkcommon.core.extension.showRetrySnackbar
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory
import com.quavinia.sdkcommon.core.utils.PermissionsUtils
import com.quavinia.sdknfccommon.installation.R
import com.quavinia.sdknfccommon.installation.di.DummyInjectableField
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupActivity
import com.quavinia.sdknfccommon.installation.ui.setup.abandon.NfcSetupAbandonInstallationDialogFragment

import javax.inject.Inject

class NfcSetupCheckEligibilityActivity :
    NfcSetupActivity<ViewModelFactory<NfcSetupCheckEligibilityViewModel.Params, NfcSetupCheckEligibilityViewModel.UseCases>,
        NfcSetupCheckEligibilityViewModel,
        NfcSetupCheckEligibilityViewModel.Params,
        NfcSetupCheckEligibilityViewModel.UseCases,
        NfcSetupCheckEligibilityViewModel.ViewState,
        NfcSetupCheckEligibilityViewModel.ViewAction>() {
    
    @Inject lateinit var dummy: DummyInjectableField
    
    /**
     * This holds the last retry snackbar so HideSnackbar can dismiss it. It is null until one is
     * shown, and then HideSnackbar does nothing.
     */
    private var currentShownSnackbar: Snackbar? = null
    
    private val viewModelHolder = arrayOfNulls<NfcSetupCheckEligibilityViewModel>(1)

    private fun toViewModelParams(): NfcSetupCheckEligibilityViewModel.Params {
        
        // The lambda reads the view model from viewModelHolder only when the button is clicked, so
        // it is safe to build it here while the view model itself is still being created, and it
        // keeps no reference to this activity.
        val holder = viewModelHolder
        val checkEligibilityInitialData = nfcSetupConfig.getCheckEligibilityInitialData { holder[0]?.onCheckEligibilityButtonClick() }
        val checkEligibilityLoadingData = nfcSetupConfig.getCheckEligibilityLoadingData()
        val checkEligibilityRequestingData = nfcSetupConfig.getCheckEligibilityRequestingPermissionData()
        
        return NfcSetupCheckEligibilityViewModel.Params(
            initialData = checkEligibilityInitialData,
            loadingData = checkEligibilityLoadingData,
            requestingPermissionData = checkEligibilityRequestingData,
            bundle = intent?.getBundleExtra(KEY_BUNDLE_EXTRA) ?: Bundle.EMPTY
        )
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation after a configuration change.
        viewModel.initScreen()
    }
    
    override fun provideViewModel(): NfcSetupCheckEligibilityViewModel =
        viewModelFactory
            .set(toViewModelParams())
            .let {
                ViewModelProvider(this, it)[NfcSetupCheckEligibilityViewModel::class.java]
            }
            .apply {
                // This runs on every provideViewModel call, including when ViewModelProvider
                // returns an existing instance, so the view model always holds this activity's
                // config.
                nfcSetupConfig = this@NfcSetupCheckEligibilityActivity.nfcSetupConfig
                viewModelHolder[0] = this
            }
    
    override fun onViewActionFired(viewAction: NfcSetupCheckEligibilityViewModel.ViewAction) {
        when (viewAction) {
            is NfcSetupCheckEligibilityViewModel.ViewAction.GoToNfcSetupCheckAgentActivity -> {
                nfcInstallationNavigationManager.goToNfcSetupCheckAgent(
                    callingActivity = this,
                    bundle = viewAction.bundle
                )
            }
            is NfcSetupCheckEligibilityViewModel.ViewAction.GoToOffers -> {
                nfcSetupConfig.onDeviceIncompatible(
                    callingActivity = this,
                    bundle = viewAction.bundle
                )
            }
            is NfcSetupCheckEligibilityViewModel.ViewAction.ShowNetworkErrorSnackbar -> {
                
                val coordinatorLayout = findViewById<CoordinatorLayout>(R.id.activity_nfc_setup_coordinatorlayout)
                
                currentShownSnackbar = showRetrySnackbar(
                    coordinatorLayout,
                    R.string.nfc_error_network_description
                ) { viewModel.onReload() }
            }
            is NfcSetupCheckEligibilityViewModel.ViewAction.HideSnackbar -> {
                currentShownSnackbar?.dismiss()
            }
            is NfcSetupCheckEligibilityViewModel.ViewAction.ShowAbandonInstallationDialog -> {
                
                val dialogFragment = NfcSetupAbandonInstallationDialogFragment.newInstance()
                dialogFragment.show(supportFragmentManager.beginTransaction(), dialogFragment.tag)
                // The listener is set right after show(). The transaction commit is asynchronous,
                // so the listener is attached before the dialog can be tapped.
                dialogFragment.setOnNfcSetupAbandonInstallationListener(object : NfcSetupAbandonInstallationDialogFragment.OnNfcSetupAbandonInstallationListener {
                    override fun onAbandonConfirmed() {
                        // The view model is abandoned before the config callback hands control to
                        // the host.
                        viewModel.abandonNfc()
                        nfcSetupConfig.onInstallationAbandoned(
                            callingActivity = this@NfcSetupCheckEligibilityActivity,
                            bundle = viewAction.bundle
                        )
                    }
                })
            }
            is NfcSetupCheckEligibilityViewModel.ViewAction.GoToNfcErrorActivity -> {
                nfcInstallationNavigationManager.goToError(
                    callingActivity = this,
                    requestCode = 12459,
                    error = viewAction.error,
                    bundle = viewAction.bundle
                )
            }
            is NfcSetupCheckEligibilityViewModel.ViewAction.RequestReadPhoneStatePermissions -> {
                // The permission is marked as asked before the request so that the
                // permanent-denial check on the result can tell a first refusal from a repeated
                // one.
                PermissionsUtils.setPermissionAlreadyAsked(this, Manifest.permission.READ_PHONE_STATE)
                // The view model is told about the request before the system dialog appears, so
                // its state is in place when the result comes back.
                viewModel.onPermissionRequest()
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_PHONE_STATE), PERMISSION_READ_PHONE_STATE_REQUEST_CODE)
            }
            is NfcSetupCheckEligibilityViewModel.ViewAction.TrackScreen -> {
                nfcAnalyticsTracker.trackScreen(
                    context = this,
                    screenName = viewAction.screen
                )
            }
            is NfcSetupCheckEligibilityViewModel.ViewAction.TrackEvent -> {
                nfcAnalyticsTracker.trackEvent(
                    context = this,
                    event = viewAction.event
                )
            }
            is NfcSetupCheckEligibilityViewModel.ViewAction.FinishActivity -> {
                finish()
            }
        }
    }
    
    override fun onViewStateChanged(viewState: NfcSetupCheckEligibilityViewModel.ViewState) {
        updateViewData(viewState.data)
    }
    
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for other request codes are ignored.
        when (requestCode) {
            PERMISSION_READ_PHONE_STATE_REQUEST_CODE -> {
                // Only one permission is requested, so any grant means it was granted. An empty
                // result from a cancelled request falls through to the denial branch.
                if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
                    viewModel.onRequestReadPhoneStatePermissionGranted()
                } else {
                    // The rationale flag is read after the denial and passed with the stored asked
                    // flag to decide whether the user blocked further prompts.
                    val shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)
                    if (PermissionsUtils.hasUserAlwaysDeniedPermission(
                            context = this,
                            permission = Manifest.permission.READ_PHONE_STATE,
                            userRequestReturnValue = shouldShowRequestPermissionRationale
                        )
                    ) {
                        viewModel.onRequestReadPhoneStatePermissionAlwaysDenied()
                    } else {
                        viewModel.onRequestReadPhoneStatePermissionDenied()
                    }
                }
            }
        }
    }
    
    companion object {
        private const val KEY_BUNDLE_EXTRA = "KEY_BUNDLE_EXTRA"
    
        private const val PERMISSION_READ_PHONE_STATE_REQUEST_CODE = 0
        
        /**
         * The bundle is stored under KEY_BUNDLE_EXTRA, which toViewModelParams reads back.
         */
        fun intent(context: Context, bundle: Bundle): Intent = Intent(context, NfcSetupCheckEligibilityActivity::class.java).putExtra(KEY_BUNDLE_EXTRA, bundle)
    }
}
