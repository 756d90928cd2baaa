package fr.velbemex.sdkidfm.features.initialization.presentation.common

import android.app.Activity
import fr.velbemex.sdkidfm.domains.initialization.NfcFeaturesState
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInTransition
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import javax.inject.Inject

/**
 * Each method starts a screen from callingActivity and then sets that switch's animation. The
 * animation call must come right after startActivity to apply to it.
 */
class NavigationManager @Inject constructor() {

    fun exitSdk(callingActivity: Activity) {
        val intent = Actions.openAnchorIntent(callingActivity, true)
        callingActivity.startActivity(intent)
        // Slide-out rather than slide-in, since this leaves the SDK screens.
        callingActivity.slideOutTransition()
    }

    fun goToCatalog(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openCatalogIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToCgu(callingActivity: Activity) {
        val url = callingActivity.getString(R.string.sdkidfm_nfc_navigo_cgvu_url)
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, url))
        callingActivity.slideInTransition()
    }

    fun goToConnection(callingActivity: Activity, requestCode: Int) {
        with(callingActivity) {
            // The same requestCode goes into the intent and into the result call, so the reply
            // reaches callingActivity's onActivityResult under that code.
            startActivityForResult(
                Actions.openConnectionIntent(this, requestCode),
                requestCode
            )
            // Both zeros turn off the enter and exit animations for this screen switch.
            overridePendingTransition(
                0,
                0
            )
        }
    }

    fun goToDiscovery(callingActivity: Activity, requestCode: Int) {
        callingActivity.startActivityForResult(
            Actions.openDiscoveryReadingIntent(callingActivity),
            requestCode
        )
        callingActivity.slideInTransition()
    }

    fun goToFaq(callingActivity: Activity) {
        val url = callingActivity.getString(R.string.sdkidfm_nfc_navigo_faq)
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, url))
        callingActivity.slideInTransition()
    }

    fun goToInstall(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openInstallIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToNetworkPlan(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openMapsIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToPassContent(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openContentPassIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * With animate = false, the after-sales screen opens with no animation.
     */
    fun goToSav(callingActivity: Activity, animate: Boolean = true) {
        callingActivity.startActivity(Actions.openSavIntent(callingActivity))

        if (animate) {
            callingActivity.slideInTransition()
        } else {
            callingActivity.overridePendingTransition(0, 0)
        }
    }

    fun goToSdkExplanation(callingActivity: Activity) {
        callingActivity.startActivity(SdkExplanationActivity.intent(callingActivity))
        callingActivity.slideInTransition()
    }

    fun goToSdkInterstitial(callingActivity: Activity) {
        callingActivity.startActivity(SdkInterstitialActivity.intent(callingActivity))
        // Opens with no animation, unlike most screens started here.
        callingActivity.overridePendingTransition(0, 0)
    }

    fun goToSdkOnBoarding(callingActivity: Activity) {
        callingActivity.startActivity(SdkOnBoardingActivity.intent(callingActivity))
        callingActivity.overridePendingTransition(0, 0)
    }

    fun goToSupportChoice(callingActivity: Activity, featureState: NfcFeaturesState) {
        callingActivity.startActivity(SupportChoiceActivity.intent(callingActivity, featureState))
        callingActivity.slideInTransition()
    }

    fun goToTopUpInstall(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openTopUpInstallIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * No transition call follows, so the system default animation applies.
     */
    fun goToUserAccount(callingActivity: Activity) {
        val intent = Actions.openUserAccountIntent(callingActivity, false)
        callingActivity.startActivity(intent)
    }
}
