package fr.velbemex.sdkidfm.features.initialization.presentation.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.airbnb.lottie.LottieAnimationView
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hasReadPhonePermission
import javax.inject.Inject

class SdkOnBoardingActivity : BaseActivity() {

    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog
    @Inject lateinit var tracker: SdkOnBoardingTracker

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, SdkOnBoardingActivity::class.java)
        }
    }

    /**
     * Back leaves the whole SDK instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        navigationManager.exitSdk(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdk_onboarding)

        setSupportActionBar(findViewById<Toolbar>(R.id.entry_point_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // With the permission already granted, onboarding is skipped and the interstitial opens
        // directly.
        if (hasReadPhonePermission()) {
            navigationManager.goToSdkInterstitial(this)
            finish()
        }

        findViewById<LoadingButton>(R.id.check_compat_button).setOnClickListener {
            if (hasReadPhonePermission()) {
                navigationManager.goToSdkInterstitial(this)
                finish()
            } else {
                // The permission flow gets onBackPressed as its callback, so it can leave the SDK
                // the same way the back button does.
                permissionReadPhoneDialog.initPermissionCheck(this, this, this::onBackPressed)
                // Tracked only when the permission still has to be requested.
                tracker.trackEventCheckCompatibility()
            }
        }
        findViewById<AppCompatButton>(R.id.goto_explanation_button).setOnClickListener {
            navigationManager.goToSdkExplanation(this)
            tracker.trackEventSdkExplanation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dialog interprets the result; this screen does nothing on the first callback and
        // finishes on the second.
        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults, {}) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting progress to 0 makes the header animation replay from its start on every
        // resume, not continue from where it stopped.
        findViewById<LottieAnimationView>(R.id.header_background).progress = 0f
        findViewById<LottieAnimationView>(R.id.header_background).playAnimation()
    }
}
