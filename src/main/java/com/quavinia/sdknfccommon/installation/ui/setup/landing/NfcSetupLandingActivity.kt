package com.quavinia.sdknfccommon.installation.ui.setup.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.quavinia.sdkcommon.core.extension.setTextElseGone
import com.quavinia.sdkcommon.core.ui.base.BaseActivity
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory
import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableDialogFragment
import com.quavinia.sdknfccommon.installation.R
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity
import javax.inject.Inject

/**
 * This request code marks the result that comes back from the description screen.
 */
private const val NFC_DESCRIPTION_REQUEST_CODE = 666

/**
 * Landing screen of the NFC installation: lets the user start the installation,
 * postpone it or open a more detailed description.
 */
class NfcSetupLandingActivity : BaseActivity<ViewModelFactory<NfcSetupLandingViewModel.Params, NfcSetupLandingViewModel.UseCases>, NfcSetupLandingViewModel, NfcSetupLandingViewModel.Params, NfcSetupLandingViewModel.UseCases, NfcSetupLandingViewModel.ViewState, NfcSetupLandingViewModel.ViewAction>() {

    @Inject
    lateinit var nfcNavigationManager: NfcInstallationNavigationManager

    @Inject
    lateinit var nfcSetupConfig: NfcSetupConfig

    @Inject
    lateinit var nfcAnalyticsTracker: NfcAnalyticsTracker

    companion object {

        private const val EXTRA_BUNDLE_KEY = "EXTRA_BUNDLE_KEY"

        /** @suppress */
        fun intent(context: Context, bundle: Bundle): Intent =
                Intent(context, NfcSetupLandingActivity::class.java).putExtra(EXTRA_BUNDLE_KEY, bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nfc_setup_landing)
        val toolbar = findViewById<Toolbar>(R.id.activity_nfc_setup_landing_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val data = nfcSetupConfig.landingData

        findViewById<AppCompatImageView>(R.id.activity_nfc_setup_landing_image_imageview).let {
            // A resource id of 0 means no image. The view is hidden and setImageResource is
            // skipped.
            it.visibility = if (data.imageResId != 0) View.VISIBLE else View.GONE
            if (it.visibility == View.VISIBLE) {
                it.setImageResource(data.imageResId)
            }
        }

        findViewById<AppCompatTextView>(R.id.activity_nfc_setup_landing_title_textview)
                .setTextElseGone(data.titleResId)

        findViewById<TextView>(R.id.activity_nfc_setup_landing_description_textview)
                .setTextElseGone(data.descriptionResId)

        findViewById<Button>(R.id.activity_nfc_setup_landing_later_button).let {
            // When the cancel option is disabled, the button stays hidden and gets no click
            // listener.
            it.visibility = if (data.shouldShowCancelInstallation) View.VISIBLE else View.GONE
            if (it.visibility == View.VISIBLE) {
                it.setOnClickListener { viewModel.onLaterButtonClick() }
            }
        }

        /**
         * Set a custom CTA text if provided. Keep the default if not.
         */
        if (data.installNfcCtaResId != 0) {
            findViewById<Button>(R.id.activity_nfc_setup_landing_install_button).text = getString(data.installNfcCtaResId)
        }

        findViewById<Button>(R.id.activity_nfc_setup_landing_description_button).setOnClickListener {
            viewModel.onMoreOptionClicked()
        }

        findViewById<Button>(R.id.activity_nfc_setup_landing_install_button).setOnClickListener {
            viewModel.onStartInstallButtonClick()
        }

        // This runs after every listener is wired, so the first actions find the screen ready.
        viewModel.initScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a RESULT_OK from the description screen closes this landing screen too. Any other
        // result, such as back or cancel, keeps it open and goes on to the base class.
        if (requestCode == NFC_DESCRIPTION_REQUEST_CODE && resultCode == RESULT_OK) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up behaves like back. The base class result is still returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewActionFired(viewAction: NfcSetupLandingViewModel.ViewAction) {
        when (viewAction) {
            is NfcSetupLandingViewModel.ViewAction.GoToNfcInstallation -> nfcNavigationManager.goToNfcSetupCheckEligibility(this, viewAction.bundle)
            is NfcSetupLandingViewModel.ViewAction.FinishActivity -> finish()
            is NfcSetupLandingViewModel.ViewAction.RejectInstallation -> nfcSetupConfig.onInstallationRejected(this, viewAction.bundle)
            is NfcSetupLandingViewModel.ViewAction.ShowEnableNfcDialog -> {
                NfcEnableDialogFragment.newInstance().also {
                    it.show(supportFragmentManager.beginTransaction(), it.tag)
                    // The listener is attached after show(). On confirmation the view model
                    // records that NFC is enabled, and then navigation goes to the eligibility
                    // check with the bundle carried by this action.
                    it.setOnNfcEnabledListener(object : NfcEnableDialogFragment.OnNfcEnabledListener {
                        override fun onNfcEnabled() {
                            viewModel.enableNfc()
                            nfcNavigationManager.goToNfcSetupCheckEligibility(this@NfcSetupLandingActivity, viewAction.bundle)
                        }
                    })
                }
            }
            is NfcSetupLandingViewModel.ViewAction.TrackScreen -> nfcAnalyticsTracker.trackScreen(this, viewAction.screen)
            is NfcSetupLandingViewModel.ViewAction.TrackEvent -> nfcAnalyticsTracker.trackEvent(this, viewAction.event)
            is NfcSetupLandingViewModel.ViewAction.GoToNfcDescriptionActivity -> {
                startActivityForResult(NfcSetupDescriptionActivity.intent(this, viewAction.bundle), NFC_DESCRIPTION_REQUEST_CODE)
            }
        }
    }

    /**
     * The screen ignores view state. It is driven only by the config and by view actions.
     */
    override fun onViewStateChanged(viewState: NfcSetupLandingViewModel.ViewState) = Unit

    override fun provideViewModel(): NfcSetupLandingViewModel =
            ViewModelProvider(this,
                    viewModelFactory.set(toViewModelParams())
            ).get(NfcSetupLandingViewModel::class.java)
                    .apply { this.nfcSetupConfig = this@NfcSetupLandingActivity.nfcSetupConfig }

    private fun toViewModelParams(): NfcSetupLandingViewModel.Params =
            NfcSetupLandingViewModel.Params(intent?.getBundleExtra(EXTRA_BUNDLE_KEY) ?: Bundle.EMPTY)

    /**
     * For the image and CTA ids, 0 means absent.
     */
    data class Data(@DrawableRes val imageResId: Int,
                    @StringRes val titleResId: Int,
                    @StringRes val descriptionResId: Int,
                    @StringRes val installNfcCtaResId: Int,
                    val shouldShowCancelInstallation: Boolean)
}
