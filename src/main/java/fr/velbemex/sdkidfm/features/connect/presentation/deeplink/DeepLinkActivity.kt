package fr.velbemex.sdkidfm.features.connect.presentation.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.DeeplinkNavigation
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.DeeplinkRedirection
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

/**
 * Handle reset password
 * Handle connection
 * Handle anchor scheme
 */
class DeepLinkActivity : BaseActivity() {

    @Inject
    lateinit var deepLinkViewModelFactory: ViewModelFactory<DeepLinkViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var sdkConfigurationSharedPreferences: SdkConfigurationSharedPreferences

    /**
     * The lazy delegate reads the injected factory on first use, in onCreate after super.onCreate.
     */
    private val viewModel: DeepLinkViewModel by lazy {
        ViewModelProvider(
            this,
            deepLinkViewModelFactory
        ).get(DeepLinkViewModel::class.java)
    }

    private fun handleDeeplink(deepLinkNavigation: DeeplinkNavigation?) {
        // Only an explicit false sends the user to the anchor, and the link is ignored. If idfm or
        // enabled is null, the link is still handled.
        if (sdkConfigurationSharedPreferences.getSdkConfigurations().features.idfm?.enabled == false) {
            navigationManager.goToAnchor(this, true)
        } else {
            // A null navigation or any other redirection does nothing, and the activity stays
            // open.
            when (deepLinkNavigation?.deeplinkRedirection) {
                DeeplinkRedirection.CONNECTION ->
                    navigationManager.goToConnectionFromDeeplink(this, deepLinkNavigation.token)
                DeeplinkRedirection.RESET_PASSWORD ->
                    navigationManager.goToResetPasswordFromDeeplink(this, deepLinkNavigation.token)
                else -> {
                }
            }
        }
    }

    private fun redirectFromIntent() {
        val intent = intent
        // Only ACTION_VIEW intents are parsed. Anything else posts no event, so the observer never
        // fires.
        if (intent?.action != Intent.ACTION_VIEW) return

        (intent.dataString)?.let {
            viewModel.onRedirect(it)
        }
    }

    /* LIFECYCLE */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is posted before the observer attaches. It still reaches the observer because
        // LiveData delivers its latest value once the observer becomes active.
        redirectFromIntent()

        viewModel.deepLinkNavigation.observe(this, Observer { deepLink ->
            handleDeeplink(deepLink)
        })
    }
}
