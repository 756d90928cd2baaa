/*
 * Shows a generic discovery error screen with a toolbar and a retry button, and logs a screen view
 * with the injected tracker once the views are wired. Retry logs an event and then leaves through
 * back handling. The toolbar's up arrow hands navigation to the navigation manager instead.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import javax.inject.Inject

class DiscoveryGenericErrorActivity : BaseActivity() {

    companion object {
        fun intent(context: Context) = Intent(context, DiscoveryGenericErrorActivity::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var tracker: DiscoveryGenericErrorTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discovery_generic_error)

        val toolbar = findViewById<Toolbar>(R.id.topup_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val retryButton = findViewById<LoadingButton>(R.id.message_action_one)
        // The retry event is logged before onBackPressed, so it is recorded before the activity
        // starts finishing.
        retryButton.setOnClickListener {
            tracker.trackEventRetry()
            onBackPressed()
        }

        tracker.trackScreen()
    }

    /**
     * Returning true tells the framework that up navigation is handled, so the default parent
     * navigation does not also run.
     */
    override fun onSupportNavigateUp(): Boolean {
        navigationManager.goToAnchor(this)
        return true
    }
}
