package com.quavinia.fusion.feature.splashscreen.ui

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import com.quavinia.fusion.FlagFirebaseViewModel
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.observeOnce
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.batch.BatchUtils
import com.quavinia.fusion.feature.blockscreen.BlockScreenActivity
import com.quavinia.fusion.feature.dashboard.ui.DashBoardActivity
import com.quavinia.fusion.feature.splashscreen.viewmodel.PreProcessingViewModel

import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener

/**
 * Shows the consent notice when needed, then opens either the block screen or the dashboard.
 */
class SplashScreenActivity : AbstractBaseActivity() {

    private lateinit var flagFirebaseViewModel: FlagFirebaseViewModel
    /**
     * A consent change made through the notice resumes navigation.
     */
    private val listener: EventListener = object : EventListener() {
        override fun consentChanged(event: ConsentChangedEvent?) {
            super.consentChanged(event)
            proceedToNextScreen()
        }
    }

    private fun updateFlagsAndCheckBlock() {
        //Update all the firebase remote config data
        flagFirebaseViewModel.updateFirebaseFlags()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actvity_splash_screen)
        // Batch do-not-disturb stays on while the splash is visible and is turned off in onStop.
        BatchUtils.setDoNotDisturbMode(true)

        flagFirebaseViewModel = ViewModelProvider(this).get(FlagFirebaseViewModel::class.java)
        // Remote config is fetched again whenever a flag update is signalled.
        flagFirebaseViewModel.firebaseFlagUpdate.observe(this) {
            updateFlagsAndCheckBlock()
        }

        flagFirebaseViewModel.listenBackFlagUpdate(this) {
            updateFlagsAndCheckBlock()
        }

        lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        isSplashActivityActive = true
        updateFlagsAndCheckBlock()
    }

    override fun onPause() {
        super.onPause()
        // Deferred to onReady so the listener and notice are removed only once the SDK can handle
        // it.
        Didomi.getInstance().onReady {
            Didomi.getInstance().removeEventListener(listener)
            Didomi.getInstance().hideNotice()
        }
        isSplashActivityActive = false
    }

    override fun onResume() {
        super.onResume()
        // Any failure while setting up Didomi still lets the user continue without the consent
        // notice.
        try {
            setupDidomi()
        } catch (e: Exception) {
            proceedToNextScreen()
        }
        isSplashActivityActive = true
    }

    override fun onStop() {
        super.onStop()
        BatchUtils.setDoNotDisturbMode(false)
        isSplashActivityActive = false
    }

    private fun setupDidomi() {
        Didomi.getInstance().onReady {
            onDidomiReady()
        }
        Didomi.getInstance().onError {
            onDidomiError()
        }
    }

    private fun onDidomiReady() {
        // The notice is shown only when consent must be collected. Otherwise navigation starts at
        // once.
        if (Didomi.getInstance().shouldConsentBeCollected()) {
            Didomi.getInstance().addEventListener(listener)
            Didomi.getInstance().setupUI(this)
        } else {
            proceedToNextScreen()
        }
    }

    private fun onDidomiError() {
        proceedToNextScreen()
    }

    private fun proceedToNextScreen() {
        // When the STOP_ASSISTANT remote flag is set, the block screen opens in place of the
        // dashboard.
        if (RemoteConfig.getBoolean(RemoteKey.STOP_ASSISTANT)) {
            startActivity(Intent(this, BlockScreenActivity::class.java).apply {
                putExtra("ANIMATE", true)
            })
        } else {
            val viewModel: PreProcessingViewModel = ViewModelFactory.obtainViewModel(PreProcessingViewModel::class.java, this)
            val liveData = viewModel.loadPreProcessing(this)
            // With observeOnce, one preprocessing result opens the dashboard a single time.
            liveData.observeOnce(this, {
                openDashboard(it)
            })
        }
    }

    private fun openDashboard(it: Unit?) {
        startActivity(DashBoardActivity.navigate(this))
    }

    companion object {
        /**
         * True from onCreate or onResume until onPause or onStop.
         */
        var isSplashActivityActive = false
    }
}
