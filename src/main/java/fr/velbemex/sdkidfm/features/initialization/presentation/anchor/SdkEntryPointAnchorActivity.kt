package fr.velbemex.sdkidfm.features.initialization.presentation.anchor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import javax.inject.Inject

class SdkEntryPointAnchorActivity : BaseActivity() {

    private val viewModel: SdkEntryPointAnchorViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SdkEntryPointAnchorViewModel::class.java)
    }

    // null when the launching intent carries no exit extra, or onCreate got exitSdk = false
    private var exitSdkFlag: Boolean? = null

    /**
     * hasExtra keeps a missing extra as null. getBooleanExtra alone would turn it into false, and
     * onResume would then reopen onboarding.
     */
    private fun parseExitSdkExtra(i: Intent) = if (i.hasExtra(EXTRA_EXIT_KEY)) i.getBooleanExtra(EXTRA_EXIT_KEY, false) else null

    private fun handleViewAction(viewAction: SdkEntryPointAnchorViewModel.ViewAction) {
        when (viewAction) {
            is SdkEntryPointAnchorViewModel.ViewAction.OnConnectionRequested -> navigationManager.goToConnection(this, viewAction.request)
            is SdkEntryPointAnchorViewModel.ViewAction.OnRedirectToSAV -> navigationManager.goToSav(this, false)
        }
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SdkEntryPointAnchorViewModel>

    companion object {
        private const val EXTRA_EXIT_KEY = "exitSdk"

        fun intent(context: Context, exitSdk: Boolean) = Intent(context, SdkEntryPointAnchorActivity::class.java).putExtra(EXTRA_EXIT_KEY, exitSdk)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModel is first read below, because its lazy initializer uses
        // the injected viewModelFactory.
        AndroidInjection.inject(this)
        exitSdkFlag = parseExitSdkExtra(intent).takeIf { it == true }
        viewModel.viewAction.observe(this, Observer(this::handleViewAction))
        if (exitSdkFlag == true) {
            slideOutTransition()
            finish()
        } else if (viewModel.isSavOnly()) {
            viewModel.redirectToSav()
        } else {
            navigationManager.goToSdkOnBoarding(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This only records the flag. onResume, which follows onNewIntent, acts on it.
        intent?.run { exitSdkFlag = parseExitSdkExtra(this) }
    }

    override fun onResume() {
        super.onResume()
        // true closes the anchor and false reopens onboarding. null leaves the anchor idle, for
        // example while it waits for an activity result.
        if (exitSdkFlag == true) {
            slideOutTransition()
            finish()
        } else if (exitSdkFlag == false) navigationManager.goToSdkOnBoarding(this)
    }

    /**
     * onActivityResult runs before onResume, so setting the flag here makes the next onResume
     * finish the anchor.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for CONNECT_FOR_SAV continues to SAV. Any other code or result
        // exits.
        if (resultCode == RESULT_OK && requestCode == RequestCode.CONNECT_FOR_SAV.requestCode) navigationManager.goToSav(this, true)
        else exitSdkFlag = true
    }
}
