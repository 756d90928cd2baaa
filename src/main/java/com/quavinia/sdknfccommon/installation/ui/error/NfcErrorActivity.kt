package com.quavinia.sdknfccommon.installation.ui.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdkcommon.core.ui.base.BaseActivity
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory
import com.quavinia.sdkcommon.core.ui.webview.WebViewActivity
import com.quavinia.sdknfccommon.core.showToast
import com.quavinia.sdknfccommon.core.domain.error.LibBoxError
import com.quavinia.sdknfccommon.installation.R
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorViewModel.Params
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorViewModel.UseCases
import com.quavinia.sdknfccommon.installation.ui.error.view.NfcErrorView
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig
import javax.inject.Inject

class NfcErrorActivity : BaseActivity<ViewModelFactory<Params, UseCases>, NfcErrorViewModel, Params, UseCases, NfcErrorViewModel.ViewState, NfcErrorViewModel.ViewAction>() {

    companion object {
        const val ACTION_LOG_ERROR: String = "com.quavinia.fusion.action.LOG_ERROR"
        const val ACTION_LOG_ERROR_KEY: String = "LOG_ERROR_KEY"

        private val KEY_ERROR_EXTRA: String = "KEY_ERROR_EXTRA"
        private val KEY_SCREENSHOT_IN_BASE_64_EXTRA: String = "KEY_SCREENSHOT_IN_BASE_64_EXTRA"
        private val KEY_BUNDLE_EXTRA: String = "KEY_BUNDLE_EXTRA"

        fun intent(context: Context, error: Error?, screenshotInBase64: String? = null, bundle: Bundle): Intent =
                Intent(context, NfcErrorActivity::class.java)
                        .putExtra(KEY_ERROR_EXTRA, error)
                        .putExtra(KEY_SCREENSHOT_IN_BASE_64_EXTRA, screenshotInBase64)
                        .putExtra(KEY_BUNDLE_EXTRA, bundle)
    }

    @Inject
    lateinit var nfcAnalyticsTracker: NfcAnalyticsTracker

    @Inject
    lateinit var nfcSetupConfig: NfcSetupConfig

    @Inject
    lateinit var nfcErrorConfig: NfcErrorConfig

    /**
     * Returns null when the extra is missing or is not an Error.
     */
    private fun getError(intent: Intent): Error? {
        return intent.getSerializableExtra(KEY_ERROR_EXTRA) as? Error
    }

    private fun toViewModelParams(): Params {
        val error = intent?.let { getError(it) }
        val screenshotInBase64 = intent?.getStringExtra(KEY_SCREENSHOT_IN_BASE_64_EXTRA)
        val errorIntent = intent?.let { getError(it) }
        // Known LibBox error codes get a dedicated screen, anything else the default one
        val data = when (errorIntent) {
            // These lambdas read viewModel only when the button is clicked, not while the view
            // model is still being provided.
            LibBoxError("12-019") -> nfcErrorConfig.getErrorLibBoxMobileSeUnavailable { viewModel.onGoBackButtonClick() }
            LibBoxError("12-021") -> nfcErrorConfig.getErrorLibBoxMobileSubscriptionEligibility { viewModel.onGoBackButtonClick() }
            LibBoxError("12-020") -> nfcErrorConfig.getErrorLibBoxMobileIncompatibilityDevice { viewModel.onGoBackButtonClick() }
            LibBoxError("12-013") -> nfcErrorConfig.getErrorLibBoxMobileIccAbsent { viewModel.onGoBackButtonClick() }

            else -> {
                // A missing bundle extra becomes Bundle.EMPTY, so the default screen always gets a
                // non-null bundle.
                val bundle : Bundle= intent?.getBundleExtra(KEY_BUNDLE_EXTRA) ?: Bundle.EMPTY
                nfcErrorConfig.getErrorDefault({ viewModel.onGoBackButtonClick() }, this,bundle)
            }
        }
        return Params(error, screenshotInBase64, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initScreen so the view exists when the first state is bound.
        setContentView(R.layout.activity_nfc_error)

        // The toast appears only when an error was passed.
        intent?.let { getError(it) }?.let { it.showToast(this) }
        // The broadcast is sent even without an error, carrying a null description then.
        sendBroadcast(Intent(ACTION_LOG_ERROR).putExtra(ACTION_LOG_ERROR_KEY, intent?.let { getError(it) }?.description()))
        viewModel.initScreen()
    }

    override fun onViewActionFired(viewAction: NfcErrorViewModel.ViewAction) {
        when (viewAction) {
            NfcErrorViewModel.ViewAction.GoBack ->
                onBackPressed()
            NfcErrorViewModel.ViewAction.GoToFaqActivity ->
                startActivity(WebViewActivity.intent(this, nfcErrorConfig.FAQUrl, getString(R.string.nfc_faq_title)))
            is NfcErrorViewModel.ViewAction.TrackScreen ->
                nfcAnalyticsTracker.trackScreen(this, viewAction.screen)
            is NfcErrorViewModel.ViewAction.TrackEvent ->
                nfcAnalyticsTracker.trackEvent(this, viewAction.event)
            // The contact form screen belongs to the host app, which opens it itself.
            is NfcErrorViewModel.ViewAction.GoToNfcContactWebViewActivity -> Unit
        }
    }

    override fun onViewStateChanged(viewState: NfcErrorViewModel.ViewState) {
        // Looked up on every state change, so it relies on setContentView having run in onCreate.
        findViewById<NfcErrorView>(R.id.activity_nfc_error_nfcerrorview)
                .bind(viewState.data)
    }

    override fun provideViewModel(): NfcErrorViewModel {
        // ViewModelProvider reuses an existing instance across configuration changes, so these
        // intent params count only on first creation; the setup config is set every time.
        val viewModel = viewModelFactory.set(toViewModelParams())
        return ViewModelProvider(this, viewModel).get(NfcErrorViewModel::class.java)
                .apply {
                    this.nfcSetupConfig = this@NfcErrorActivity.nfcSetupConfig
                }
    }
}
