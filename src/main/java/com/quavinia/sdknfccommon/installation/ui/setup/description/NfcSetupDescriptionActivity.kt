package com.quavinia.sdknfccommon.installation.ui.setup.description

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.quavinia.sdkcommon.core.extension.setTextElseGone
import com.quavinia.sdkcommon.core.ui.base.BaseActivity
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory
import com.quavinia.sdkcommon.core.ui.webview.WebViewActivity
import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableDialogFragment
import com.quavinia.sdknfccommon.installation.R
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig
import com.quavinia.sdknfccommon.installation.ui.setup.view.NfcCguCgvView
import com.quavinia.sdknfccommon.installation.ui.setup.view.NfcHelpView
import com.quavinia.sdknfccommon.installation.ui.setup.view.NfcMapView
import javax.inject.Inject

class NfcSetupDescriptionActivity : BaseActivity<
        ViewModelFactory<NfcSetupDescriptionViewModel.Params, NfcSetupDescriptionViewModel.UseCases>,
        NfcSetupDescriptionViewModel,
        NfcSetupDescriptionViewModel.Params,
        NfcSetupDescriptionViewModel.UseCases,
        NfcSetupDescriptionViewModel.ViewState,
        NfcSetupDescriptionViewModel.ViewAction>() {

    companion object {
        /**
         * intent() stores the bundle under this key, and toViewModelParams reads it back.
         */
        private const val EXTRA_BUNDLE_KEY = "EXTRA_BUNDLE_KEY"
        fun intent(context: Context, bundle: Bundle) =
            Intent(context, NfcSetupDescriptionActivity::class.java).putExtra(EXTRA_BUNDLE_KEY, bundle)

        /**
         * This is a fixed title for the FAQ web view, while the CGU and CGV titles come from
         * string resources.
         */
        private  const val FAQ_TITLE = "Questions Fréquentes"
    }

    @Inject lateinit var nfcAnalyticsTracker: NfcAnalyticsTracker
    @Inject lateinit var nfcNavigationManager: NfcInstallationNavigationManager
    @Inject lateinit var nfcSetupConfig: NfcSetupConfig

    /**
     * A missing extra falls back to an empty bundle, so the ViewModel params never hold null.
     */
    private fun toViewModelParams() = NfcSetupDescriptionViewModel.Params(intent?.getBundleExtra(EXTRA_BUNDLE_KEY) ?: Bundle.EMPTY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nfc_setup_description)

        setSupportActionBar(findViewById(R.id.nfc_product_desc_toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val data = nfcSetupConfig.descriptionData

        findViewById<AppCompatImageView>(R.id.activity_nfc_setup_description_image_imageview).apply {
            // A resource id of 0 means no image. The view is hidden and setImageResource is
            // skipped for 0.
            visibility = if(data.imageResId != 0) View.VISIBLE else View.GONE
            if(visibility == View.VISIBLE) setImageResource(data.imageResId)
        }

        findViewById<AppCompatImageView>(R.id.activity_nfc_setup_description_urbain_logo).apply {
            visibility = if(data.urbainLogoResId != 0) View.VISIBLE else View.GONE
            if(visibility == View.VISIBLE) setImageResource(data.urbainLogoResId)
        }

        findViewById<View>(R.id.view_tickets_info).apply {
            visibility = if(data.shouldShowTicketsInfo) View.VISIBLE else View.GONE
        }

        findViewById<AppCompatTextView>(R.id.activity_nfc_setup_description_title_textview).apply {
            setTextElseGone(data.disclaimerResId)
        }

        findViewById<AppCompatButton>(R.id.nfc_product_desc_later_button).apply {
            visibility = if(data.shouldShowCancelInstallation) View.VISIBLE else View.GONE
            // The click listener is only attached when the button is shown.
            if(visibility == View.VISIBLE) setOnClickListener { viewModel.onLaterButtonClick() }
        }

        // Map
        findViewById<AppCompatTextView>(R.id.map_question_view).apply {
            // Uri.EMPTY marks "no map". The same check enables or disables the map view below, so
            // the question text and the button stay in step.
            visibility = if(data.mapUri == Uri.EMPTY) View.GONE else View.VISIBLE
        }

        findViewById<NfcMapView>(R.id.nfc_map_view).bindView(
            isEnabled = data.mapUri != Uri.EMPTY,
            openMapButtonLabelValue = data.urbainContractorName,
            goToMapClickListener = {
                viewModel.onClickMap()
                startActivity(Intent(Intent.ACTION_VIEW, data.mapUri))
            }
        )

        // FAQ
        findViewById<NfcHelpView>(R.id.view_nfc_help).bindView(
            isEnabled = data.shouldShowSavCta,
            savClickListener = {},
            faqClickListener = {
                viewModel.onFrequentQuestionsButtonClick()
            }
        )

        findViewById<AppCompatButton>(R.id.nfc_product_desc_subhead_install_button).setOnClickListener {
            viewModel.onStartInstallButtonClick()
        }

        // CGV CGU
        findViewById<NfcCguCgvView>(R.id.nfc_cgv_cgu_view).bindView(
            cguCgvMessageValue = R.string.nfc_setup_description_cgv_cgu,
            cguClickPartValue = R.string.nfc_setup_description_cgu,
            cgvClickPartValue = R.string.nfc_setup_description_cgv,
            cguClickListener = viewModel::onCGUTextClick,
            cgvClickListener = viewModel::onCGVTextClick
        )

        // This runs after every listener is bound, so actions fired during init find the views
        // ready.
        viewModel.initScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The screen is popped, but the result still comes from super, not a forced true.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewActionFired(viewAction: NfcSetupDescriptionViewModel.ViewAction) {
        when(viewAction) {
            is NfcSetupDescriptionViewModel.ViewAction.GoToNfcInstallation -> {
                // The result is set before navigating so the caller sees RESULT_OK. This activity
                // is not finished here.
                setResult(Activity.RESULT_OK)
                nfcNavigationManager.goToNfcSetupCheckEligibility(callingActivity = this , bundle = viewAction.bundle)
            }
            is NfcSetupDescriptionViewModel.ViewAction.RejectInstallation -> {
                // No result is set and nothing is finished here; what happens next is left to the
                // config.
                nfcSetupConfig.onInstallationRejected(callingActivity = this , bundle = viewAction.bundle)
            }
            is NfcSetupDescriptionViewModel.ViewAction.ShowEnableNfcDialog -> {
                val nfcEnableDialog = NfcEnableDialogFragment.newInstance()
                nfcEnableDialog.show(supportFragmentManager.beginTransaction(), nfcEnableDialog.tag)
                // The listener is attached after show(). When NFC is turned on, the caller gets
                // RESULT_OK and the ViewModel is notified before navigating with the bundle
                // carried by this action.
                nfcEnableDialog.setOnNfcEnabledListener(object : NfcEnableDialogFragment.OnNfcEnabledListener {
                    override fun onNfcEnabled() {
                        setResult(Activity.RESULT_OK)
                        viewModel.enableNfc()
                        nfcNavigationManager.goToNfcSetupCheckEligibility(callingActivity = this@NfcSetupDescriptionActivity , bundle = viewAction.bundle)
                    }
                })
            }
            is NfcSetupDescriptionViewModel.ViewAction.GoToCGUs -> {
                startActivity(WebViewActivity.intent(this, nfcSetupConfig.CGUUrl, getString(R.string.nfc_setup_description_cgu)))
            }
            is NfcSetupDescriptionViewModel.ViewAction.GoToCGVs -> {
                startActivity(WebViewActivity.intent(this, nfcSetupConfig.CGVUrl, getString(R.string.nfc_setup_description_cgv)))
            }
            is NfcSetupDescriptionViewModel.ViewAction.GoToFAQ -> {
                startActivity(WebViewActivity.intent(this, nfcSetupConfig.FAQUrl, FAQ_TITLE))
            }
            is NfcSetupDescriptionViewModel.ViewAction.TrackScreen -> {
                nfcAnalyticsTracker.trackScreen(this, viewAction.screen)
            }
            is NfcSetupDescriptionViewModel.ViewAction.TrackEvent -> {
                nfcAnalyticsTracker.trackEvent(this, viewAction.event)
            }
            is NfcSetupDescriptionViewModel.ViewAction.FinishActivity -> {
                // Closing also reports RESULT_OK, the same as starting the installation.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The screen is driven by the config data read in onCreate and by view actions; state changes
     * are ignored.
     */
    override fun onViewStateChanged(viewState: NfcSetupDescriptionViewModel.ViewState) {
        // Do nothing
    }

    /**
     * ViewModelProvider returns the existing ViewModel after recreation, so the params from the
     * intent only apply when it is first created. The config is set again on every call.
     */
    override fun provideViewModel(): NfcSetupDescriptionViewModel {
        return ViewModelProvider(
            this,
            viewModelFactory.set(toViewModelParams())
        ).get(NfcSetupDescriptionViewModel::class.java).apply {
            this.nfcSetupConfig = this@NfcSetupDescriptionActivity.nfcSetupConfig
        }
    }

    /**
     * Drawable ids of 0 hide their image, and Uri.EMPTY for mapUri hides the map question and
     * disables the map view.
     */
    data class Data(
        @DrawableRes val imageResId: Int,
        @DrawableRes val urbainLogoResId: Int,
        @StringRes val disclaimerResId: Int,
        val shouldShowTicketsInfo: Boolean,
        val shouldShowCancelInstallation: Boolean,
        val shouldShowSavCta: Boolean,
        val mapUri: Uri,
        @StringRes val urbainContractorName: Int,
    )
}
