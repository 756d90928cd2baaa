package com.quavinia.fusion.common.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quavinia.fusion.FlagFirebaseViewModel
import com.quavinia.fusion.Logger
import com.quavinia.fusion.api.model.IncomingMessage
import com.quavinia.fusion.common.extension.startActivityWithScaleUp as startActivityWithScaleUpExtension
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.language.ContextWrapper
import com.quavinia.fusion.common.language.LanguageBusinessService
import com.quavinia.fusion.common.realtime.RealtimeServiceClient
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.util.AppExecutors
import com.quavinia.fusion.common.util.hockeyapp.DefaultHockeyAppHelper
import com.quavinia.fusion.feature.blockscreen.BlockScreenActivity
import com.quavinia.fusion.feature.debugpanel.bo.EnvBackendModel
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService
import com.quavinia.fusion.feature.splashscreen.ui.SplashScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Root class of all activities of the application.
 */
abstract class AbstractBaseActivity : AppCompatActivity(), RealtimeServiceClient.WebSocketServiceClientListener {

    /**
     * Handle root Firebase Flags
     */
    private lateinit var flagFirebaseViewModel: FlagFirebaseViewModel

    /**
     * Websocket connection to the backend.
     */
    private lateinit var realtimeServiceClient: RealtimeServiceClient

    /**
     * Helper that will embed HockeyApp features.
     */
    private val hockeyAppHelper by lazy { DefaultHockeyAppHelper() }

    private val envBackendBusinessService: EnvBackendBusinessService by lazy { EnvBackendBusinessService(this) }

    /**
     * @return Tracking information about the current screen name. Null if tracking is not needed.
     */
    protected open val screenName: ScreenName? = null
    protected open val additionalDimensions: Dimensions? = null
    companion object {
        const val BROADCAST_ENVIRONMENENT_CHANGE = "BROADCAST_ENVIRONMENENT_CHANGE"
    }

    /**
     * Add mandatory base dimensions to a custom set of analytics tracking dimensions.
     * @return The concrete set of dimensions for this screen.
     */
    private val defaultUserDimension: Dimensions by lazy { MaasAnalyticsTrackerHelper.getDefaultUserDimension(this) }
    /**
     * Lazy, so subclass overrides of additionalDimensions are initialized before being read here.
     * Added after the defaults, so they win on a shared key.
     */
    protected val dimensions: Dimensions by lazy {
        Dimensions().apply {
            putAll(defaultUserDimension)
            additionalDimensions?.let { putAll(it) }
        }
    }



    /**
     * The locale wrapper must be applied before super so this activity's resources resolve in the
     * chosen language.
     */
    override fun attachBaseContext(newBase: Context?) {
        val ctx = LanguageBusinessService(newBase).let { service ->
            ContextWrapper.wrap(newBase, service.getLocale())
        }
        super.attachBaseContext(ctx)
    }

    fun changeEnvironment(envBackendModel: EnvBackendModel) {
        // Runs off the main thread. The broadcast is sent only if an environment is in use after
        // the selection.
        CoroutineScope(Dispatchers.IO).launch {
            envBackendBusinessService.selectEnvBackend(envBackendModel)

            if (envBackendBusinessService.getEnvBackendUsed() != null) {
                // Send Broadcast
                val intent = Intent()
                // Receivers must register for this exact action string.
                intent.action = BROADCAST_ENVIRONMENENT_CHANGE
                LocalBroadcastManager.getInstance(this@AbstractBaseActivity).sendBroadcast(intent)
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // we must set locale configuration manually
        LanguageBusinessService(this).refreshLanguageConfiguration(this)

        // Scoped to this activity, so the same view model is returned across configuration
        // changes.
        flagFirebaseViewModel = ViewModelProvider(this).get(FlagFirebaseViewModel::class.java)

        // Start listener for root Firebase Flags
        flagFirebaseViewModel.firebaseFlagUpdate.observe(this) {
            updateFlagsAndCheckBlock()
        }

        // Start listener for root Firebase backend Flags
        flagFirebaseViewModel.listenBackFlagUpdate(this) {
            updateFlagsAndCheckBlock()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Put hockey-app icon.
        hockeyAppHelper.attachHockeyAppFeedbackItem(menuInflater, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The HockeyApp helper gets the item first. super handles it only when the helper does not
        // consume it.
        return hockeyAppHelper.processOptionItem(this, item) || super.onOptionsItemSelected(item)
    }

    /**
     * realtimeServiceClient is assigned in onResume, which always comes before onPause, so the
     * lateinit is set here.
     */
    override fun onPause() {
        // stop hockeyapp tracking
        hockeyAppHelper.tracking(this, false)

        //disconnect to backend websockets
        realtimeServiceClient.disconnect()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Tracking.
        logCurrentScreen()

        // hockeyapp tracking updates
        hockeyAppHelper.checkForCrashes(this)
        hockeyAppHelper.tracking(this, true)

        // start websocket connection to backend
        realtimeServiceClient = RealtimeServiceClient.newInstance(this)
        realtimeServiceClient.connect()

        // Update current flags
        updateFlagsAndCheckBlock()
    }

    /**
     * Log analytic tracking that the current screen is displayed.
     * Use {#screenName} and {#additionalDimensions} to dispatch feature-specific values.
     */
    @SuppressLint("ShowToast")
    private fun logCurrentScreen() {
        // 1st add from business specifications.
        AppExecutors.runOnNetworkIO {
            // A page is tracked only when the subclass gives a screen name. The log line below is
            // written even when the name is null.
            screenName?.let { AnalyticsTracker.trackPage(it, dimensions = dimensions) }

            // 2nd add from developer tools (Log files).
            val logMessage = StringBuilder("Current Activity : ").append(javaClass)
                    .append(" - Screen name : '").append(screenName?.label).append(" - Dimensions : ")
                    .append(dimensions.map { String.format("%s(%s)", it.key, it.value) }).append('\'')

            // Dispatch dedicated values to loggers.
            Logger.log(logMessage.toString())
        }
    }



    /**
     * These listener callbacks do nothing here, so subclasses override only the ones they need.
     */
    override fun onSocketConnected() {
        // NA
    }

    override fun onSocketClosed() {
        // NA
    }

    override fun afterMessageProcessed(message: IncomingMessage) {
        // NA
    }

    /**
     * Check if Assistant is blocking and reload RootFirebaseFlags
     */
    private fun updateFlagsAndCheckBlock() {
        // No flag refresh or block check happens while the splash screen is active.
        if (SplashScreenActivity.isSplashActivityActive) {
            return
        }

        // live update Root flags
        flagFirebaseViewModel.updateFirebaseFlags()

        // live update for assistant is blocked
        if (RemoteConfig.getBoolean(RemoteKey.STOP_ASSISTANT))
            // The block screen opens on each call while the remote STOP_ASSISTANT flag is true.
            startActivity(
                Intent(this, BlockScreenActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
    }

    /**
     * Start an activity navigation, taking advantage of a scaling up animation.
     * @param intent The navigation intent.
     * @param originator The view that could be used as an origin point of the scaling up animation.
     */
    protected fun startActivityWithScaleUp(intent: Intent, originator: View?) {
        // The import alias is needed because a member always wins over an extension with the same
        // name. Without it, this call would recurse into itself.
        this.startActivityWithScaleUpExtension(intent, originator)
    }
}
