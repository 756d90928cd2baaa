package fr.velbemex.sdkidfm.features.install.presentation.topup.loading

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toTextFromRes
import kotlinx.android.synthetic.main.activity_topup_interstitial.*
import javax.inject.Inject

class TopupInterstitialActivity : BaseActivity() {

    /**
     * Lazy, so the lateinit injected factory is read on first use in onCreate rather than at
     * construction, when it is still unset.
     */
    private val viewModel: TopupInterstitialViewModel by lazy {
        ViewModelProvider(this, topupInterstitialViewModelFactory).get(TopupInterstitialViewModel::class.java)
    }

    /**
     * A null image, body or close action hides or clears the matching view.
     */
    data class Model(
        @RawRes val headerAnimateImgRes: Int? = null,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int? = null,
        val onCloseButtonClick: (() -> Unit)? = null
    )

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var topupInterstitialViewModelFactory: ViewModelFactory<TopupInterstitialViewModel>

    @Inject
    lateinit var tracker: TopupInterstitialTracker

    private fun onViewAction(viewAction: TopupInterstitialViewModel.ViewAction?) {
        when (viewAction) {
            null -> Unit
            TopupInterstitialViewModel.ViewAction.OnExitRequested ->
                navigationManager.goToAnchor(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topup_interstitial)
        with(viewModel) {
            loadModel()
            viewAction.observe(this@TopupInterstitialActivity, this@TopupInterstitialActivity::onViewAction)
            model.observe(this@TopupInterstitialActivity) { loadingModel ->
                bindModel(toModel(loadingModel, viewModel::onExitRequested))
            }
            topupInit.observe(this@TopupInterstitialActivity, this@TopupInterstitialActivity::onTopupInitResult)
        }
        tracker.trackScreen()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The first callback reloads the model to retry initialisation; the second closes the
        // screen.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode,
            grantResults,
            {
                viewModel.loadModel()
            },
            {
                finish()
            }
        )
    }

    private fun toModel(model: TopupInterstitialViewModel.Model, onCloseButtonClick: () -> Unit): Model = Model(
        model.headerAnimateImgRes,
        model.titleStringRes,
        model.bodyRes,
        onCloseButtonClick
    )

    private fun onTopupInitResult(nfcInitializeResult: NfcInitializeTopupResult) {
        when (nfcInitializeResult) {
            is NfcInitializeTopupResult.Success -> navigationManager.goToDiscovery(
                this,
                RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode
            )
            is NfcInitializeTopupResult.Error -> {
                // A missing phone permission leaves this screen open, so the permission result can
                // reload the model and retry; other errors hand off to an error screen and close.
                when (val error = nfcInitializeResult.error) {
                    is NfcError.MissingReadPhonePermission ->
                        permissionReadPhoneDialog.initPermissionCheck(this, this, ::onBackPressed)
                    is NfcError.EligibilityError -> {
                        navigationManager.goToTopupEligibilityError(this)
                        // Finishing here means Back from the error screen does not return to this
                        // interstitial.
                        finish()
                    }
                    else -> {
                        navigationManager.goToTopupGenericError(this)
                        finish()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful discovery leads on; a cancelled or failed one leaves the user on this
        // screen.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode -> {
                    navigationManager.goToPassContent(this)
                    finish()
                }
            }
        }
    }

    private fun bindModel(templateViewModel: Model) {
        with(message_header_animate_image_view) {
            if (templateViewModel.headerAnimateImgRes == null) {
                visibility = View.GONE
            } else {
                // The tag remembers which animation is loaded, so binding the same model again
                // does not call setAnimation and restart it.
                if (tag != templateViewModel.headerAnimateImgRes) {
                    setAnimation(templateViewModel.headerAnimateImgRes)
                    tag = templateViewModel.headerAnimateImgRes
                }
                visibility = View.VISIBLE
            }
        }
        message_title.text = templateViewModel.titleStringRes.toTextFromRes(resources)
        // A null body resource clears the text rather than keeping the previous one.
        message_body_one.text = templateViewModel.bodyOneRes?.toTextFromRes(resources)
        with(message_close) {
            if (templateViewModel.onCloseButtonClick != null) {
                // A new listener replaces the previous one on every bind.
                setOnClickListener { templateViewModel.onCloseButtonClick.invoke() }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first, then navigation to the anchor, then the slide-out
        // transition.
        super.onBackPressed()
        navigationManager.goToAnchor(this)
        slideOutTransition()
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, TopupInterstitialActivity::class.java)
    }
}
