package fr.velbemex.sdkidfm.features.install.presentation.topup.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import javax.inject.Inject

class TopupGenericErrorActivity : BaseActivity() {

    companion object {
        fun intent(context: Context) = Intent(context, TopupGenericErrorActivity::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: TopupGenericErrorTracker

    /**
     * Same back order as the eligibility error screen: default handling, then anchor navigation,
     * then the exit slide transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigationManager.goToAnchor(this)
        slideOutTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout wires a single action back to the anchor screen. Its event is tracked before
        // navigating.
        setContentView(R.layout.activity_topup_generic_error)
        findViewById<LoadingButton>(R.id.message_action_one).setOnClickListener {
            tracker.trackEventBackToHome()
            navigationManager.goToAnchor(this)
        }

        // Runs on every onCreate, so a recreated activity reports the screen view again.
        tracker.trackScreen()
    }
}
