package fr.velbemex.sdkidfm.features.install.presentation.topup.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import javax.inject.Inject

class TopupEligibilityErrorActivity : BaseActivity() {

    companion object {
        fun intent(context: Context) = Intent(context, TopupEligibilityErrorActivity::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: TopupEligibilityErrorTracker

    /**
     * Back runs the default handling first, then goes to the anchor screen, then sets the exit
     * slide transition, in that order.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigationManager.goToAnchor(this)
        slideOutTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topup_eligibility_error)
        // Each click tracks its event before navigating, so the event is sent before this screen
        // is left.
        findViewById<LoadingButton>(R.id.message_action_one).setOnClickListener {
            tracker.trackEventMoreInfo()
            navigationManager.goToFaq(this)
        }
        findViewById<AppCompatTextView>(R.id.message_action_two).setOnClickListener {
            tracker.trackEventBackToHome()
            navigationManager.goToAnchor(this)
        }

        // Runs on every onCreate, so a recreated activity, such as after rotation, reports the
        // screen view again.
        tracker.trackScreen()
    }
}
