package com.quavinia.sdknfccommon.installation.ui

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.quavinia.sdkcommon.core.error.Error
import com.quavinia.sdkcommon.core.extension.encodeToBase64
import com.quavinia.sdkcommon.core.extension.fadeTransition
import com.quavinia.sdkcommon.core.extension.slideTransition
import com.quavinia.sdkcommon.core.utils.ScreenshotUtils
import com.quavinia.sdknfccommon.core.data.settings.model.NfcAgentStoreEnv
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorActivity
import com.quavinia.sdknfccommon.installation.ui.setup.checkagent.NfcSetupCheckAgentActivity
import com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility.NfcSetupCheckEligibilityActivity
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceActivity
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity

/**
 * Navigates between the NFC installation screens. Each setup step starts the next screen and
 * finishes the caller, so Back never returns to an earlier step.
 */
open class NfcInstallationNavigationManager constructor(
    private val application: Application,
    private val nfcGetAidUseCase: NfcGetAidUseCase,
    private val nfcGetSettingNfcAgentStoreEnvUseCase: NfcGetSettingNfcAgentStoreEnvUseCase
    ) {

    fun startInstallation(callingActivity: Activity, bundle: Bundle) {
        goToNfcSetupLanding(callingActivity, bundle)
    }

    /**
     * Captures the calling screen, then opens the error screen for result. Both outcomes use the
     * same requestCode and bundle; only the screenshot differs: Base64 on success, null on
     * failure.
     */
    fun goToError(callingActivity: Activity, requestCode: Int, error: Error?, bundle: Bundle = Bundle.EMPTY) {
        ScreenshotUtils.takeScreenshot(callingActivity, object : ScreenshotUtils.ScreenshotCallback {
            override fun onScreenshotSucceed(screenshot: Bitmap) {
                val base64: String = screenshot.encodeToBase64()
                callingActivity.apply {
                    startActivityForResult(
                        NfcErrorActivity.intent(
                            callingActivity,
                            error,
                            base64,
                            bundle
                        ), requestCode
                    )
                    fadeTransition()
                }
            }

            override fun onScreenshotFailed() {
                callingActivity.apply {
                    startActivityForResult(
                        NfcErrorActivity.intent(
                            callingActivity,
                            error,
                            null,
                            bundle
                        ), requestCode
                    )
                    fadeTransition()
                }
            }
        })
    }

    fun goToInstallAgent() {
        // Any store setting other than HOCKEYAPP or PLAYSTORE falls to the empty branch, so
        // nothing opens.
        val nfcAgentStoreEnv = nfcGetSettingNfcAgentStoreEnvUseCase.execute()
        when(nfcAgentStoreEnv) {
            NfcAgentStoreEnv.HOCKEYAPP -> {
                // Started from the Application context, which has no task, so
                // FLAG_ACTIVITY_NEW_TASK is required; without it startActivity throws.
                application.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            NFC_AGENT_HOCKEYAPP_DOWNLOAD_BROWSER_URL
                        )
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

            NfcAgentStoreEnv.PLAYSTORE -> {
                try {
                    application.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(NFC_AGENT_PLAYSTORE_DOWNLOAD_DEEPLINK_URL)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                    // This fallback is not caught, so if no app handles https either, the
                    // exception reaches the caller.
                    application.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(NFC_AGENT_PLAYSTORE_DOWNLOAD_BROWSER_URL)
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }

            else -> {}
        }
    }

    fun goToNfcSetupCheckAgent(callingActivity: Activity, bundle: Bundle) {
        callingActivity.apply {
            startActivity(NfcSetupCheckAgentActivity.intent(callingActivity, bundle))
            // finish() comes after startActivity so the next screen is already launched when this
            // one closes.
            finish()
            slideTransition()
        }
    }

    fun goToNfcSetupCheckEligibility(callingActivity: Activity, bundle: Bundle) {
        callingActivity.apply {
            startActivity(NfcSetupCheckEligibilityActivity.intent(callingActivity, bundle))
            finish()
            slideTransition()
        }
    }

    /**
     * Unlike the other steps, no slide transition, so the platform default animation applies.
     */
    fun goToNfcSetupDescription(callingActivity: Activity, bundle: Bundle) {
        callingActivity.apply {
            startActivity(NfcSetupDescriptionActivity.intent(callingActivity, bundle))
            finish()
        }
    }

    fun goToNfcSetupInstallService(callingActivity: Activity, bundle: Bundle) {
        callingActivity.apply {
            startActivity(NfcSetupInstallServiceActivity.intent(callingActivity, bundle))
            finish()
            slideTransition()
        }
    }

    /**
     * Entry screen of the flow; it also replaces the caller and uses the default animation.
     */
    fun goToNfcSetupLanding(callingActivity: Activity, bundle: Bundle) {
        callingActivity.apply {
            startActivity(NfcSetupLandingActivity.intent(callingActivity, bundle))
            finish()
        }
    }

    /**
     * setFlags replaces any flags already on the intent. REORDER_TO_FRONT brings an existing
     * instance of the target activity forward instead of stacking a new one; NEW_TASK is needed
     * because the Application context starts it.
     */
    fun moveToForeground(intent: Intent) {
        application.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }

    companion object {
        private const val NFC_AGENT_HOCKEYAPP_DOWNLOAD_BROWSER_URL = "https://install.appcenter.ms/orgs/Example-Org/apps/Example-App/distribution_groups/Public"
        private const val NFC_AGENT_PLAYSTORE_DOWNLOAD_BROWSER_URL = "https://play.google.com/store/apps/details?id=com.melrodex.nfcagent"
        private const val NFC_AGENT_PLAYSTORE_DOWNLOAD_DEEPLINK_URL = "market://details?id=com.melrodex.nfcagent"
    }
}
