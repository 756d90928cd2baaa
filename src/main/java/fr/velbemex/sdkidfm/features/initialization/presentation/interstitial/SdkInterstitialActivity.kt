package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toastDebug
import javax.inject.Inject

class SdkInterstitialActivity : BaseActivity() {

    companion object {
        fun intent(context: Context) = Intent(context, SdkInterstitialActivity::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var tracker: SdkInterstitialTracker

    @Suppress("LateinitUsage")
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SdkInterstitialViewModel>

    /**
     * Lazy, so viewModelFactory is first read after injection. Touching viewModel earlier throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(SdkInterstitialViewModel::class.java)
    }

    /**
     * Back always goes through exitSdk. Super is not called, so back alone does not finish this
     * screen.
     */
    override fun onBackPressed() {
        navigationManager.exitSdk(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdk_interstitial)

        setSupportActionBar(findViewById(R.id.interstitial_toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        // Each emitted state opens support choice and then finishes this screen, so back from
        // there does not return here.
        viewModel.featuresState.observe(this) {
            toastDebug(it.toString())
            navigationManager.goToSupportChoice(this, it)
            finish()
        }

        viewModel.viewAction.observe(this) {
            when (it) {
                // Passing onBackPressed as the dialog's fallback sends that path through exitSdk.
                ViewAction.ShowMissingPermissionRequired ->
                    permissionReadPhoneDialog.initPermissionCheck(
                        this,
                        this,
                        this::onBackPressed
                    )
            }
        }

        // Both observers are registered first, so the outcome of this load is handled.
        viewModel.onLoadView()
        tracker.trackScreen()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // A granted permission reruns the load that asked for it. An error only finishes this
        // screen, without calling exitSdk.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode = requestCode,
            grantResults = grantResults,
            blockGranted = {
                viewModel.onLoadView()
            },
            blockRefused = {
                finish()
            }
        )
    }

}
