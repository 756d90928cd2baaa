package fr.velbemex.sdkidfm.features.install.presentation.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import fr.velbemex.sdkidfm.domains.install.enums.Stage
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity
import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureActivity
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideInTransition
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toastDebug

import javax.inject.Inject

/**
 * Opens the install-flow screens. Every method launches from the given Activity, so it needs a
 * live Activity, not a bare Context.
 */
class NavigationManager {
    /**
     * This is field-injected. It must be set before downloadAgent reaches its fallback branch, or
     * that access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    /**
     * Tries the agent's store page first. If no installed app can handle that URL, the failure is
     * reported and the plain agent URL is opened instead.
     */
    fun downloadAgent(callingActivity: Activity) {
        try {
            callingActivity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(callingActivity.getString(R.string.sdkidfm_nfc_agent_store_url))
                )
            )
        } catch (e: ActivityNotFoundException) {
            exceptionHandler.handleException(e)
            callingActivity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(callingActivity.getString(R.string.sdkidfm_nfc_agent_url))
                )
            )
        }
    }

    /**
     * Both exit paths return to onboarding with exitInstall set. They differ only in the
     * goToCatalog flag passed to that screen.
     */
    fun exitInstallAndGoToCatalog(callingActivity: Activity) {
        goToOnBoarding(callingActivity, exitInstall = true, goToCatalog = true)
    }

    fun exitInstallation(callingActivity: Activity) {
        goToOnBoarding(callingActivity, exitInstall = true, goToCatalog = false)
    }

    fun goToAnchor(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openAnchorIntent(callingActivity))
    }

    fun goToCatalog(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openCatalogIntent(callingActivity))
    }

    /**
     * The result comes back to callingActivity's onActivityResult under requestCode, so the caller
     * must check for that same code.
     */
    fun goToDiscovery(callingActivity: Activity, requestCode: Int) {
        callingActivity.startActivityForResult(Actions.openDiscoveryReadingIntent(callingActivity), requestCode)
        callingActivity.slideInTransition()
    }

    fun goToFaq(callingActivity: Activity) {
        val faqUrl = callingActivity.getString(R.string.sdkidfm_nfc_navigo_faq)
        callingActivity.startActivity(WebViewActivity.intent(callingActivity, faqUrl))
        callingActivity.slideInTransition()
    }

    fun goToInstallationStage(callingActivity: Activity, stage: Stage) {
        // The three secure stages share SecureActivity, which receives the stage to tell them
        // apart. Sim, SimMissing and Eligibility share the eligibility error screen.
        // ReadPhonePermissionMissing starts no screen and only shows a debug toast.
        when (stage) {
            is Stage.Success.OnBoarding -> goToOnBoarding(callingActivity, exitInstall = false, goToCatalog = false)
            is Stage.Success.Secure,
            is Stage.Success.SecureUpdate,
            is Stage.Success.Secured -> goToSecure(callingActivity, stage)
            is Stage.Success.Loading -> goToLoading(callingActivity)
            is Stage.Success.Finish -> goToInstallationSuccess(callingActivity)
            is Stage.Error.ReadPhonePermissionMissing -> callingActivity.toastDebug("state missing permission")
            is Stage.Error.Generic -> goToInstallError(callingActivity)
            is Stage.Error.Subscription -> goToSubscriptionError(callingActivity)
            is Stage.Error.Phone -> goToPhoneError(callingActivity)
            is Stage.Error.Sim,
            Stage.Error.SimMissing,
            Stage.Error.Eligibility -> goToEligibilityError(callingActivity)
            is Stage.Error.RootedDevice -> goToRootedDeviceError(callingActivity)
            else -> Unit
        }
        // This runs after every branch, including the one that started no screen.
        callingActivity.slideInTransition()
    }

    fun goToPassContent(callingActivity: Activity) {
        callingActivity.startActivity(Actions.openContentPassIntent(callingActivity))
        callingActivity.slideInTransition()
    }

    /**
     * Unlike the installation stages, the topup error screens are started without the slide
     * transition.
     */
    fun goToTopupEligibilityError(callingActivity: Activity) {
        callingActivity.startActivity(TopupEligibilityErrorActivity.intent(callingActivity))

    }

    fun goToTopupGenericError(callingActivity: Activity) {
        callingActivity.startActivity(TopupGenericErrorActivity.intent(callingActivity))
    }

    private fun goToEligibilityError(callingActivity: Activity) {
        callingActivity.startActivity(EligibilityErrorActivity.intent(callingActivity))
    }

    private fun goToInstallError(callingActivity: Activity) {
        callingActivity.startActivity(InstallErrorActivity.intent(callingActivity))
    }

    private fun goToInstallationSuccess(callingActivity: Activity) {
        callingActivity.startActivity(InstallationSuccessActivity.intent(callingActivity))
    }

    private fun goToLoading(callingActivity: Activity) {
        callingActivity.startActivity(LoadingActivity.intent(callingActivity))
    }

    private fun goToOnBoarding(callingActivity: Activity, exitInstall: Boolean = false, goToCatalog: Boolean = false) {
        callingActivity.startActivity(OnBoardingActivity.intent(callingActivity, exitInstall, goToCatalog))
    }

    private fun goToPhoneError(callingActivity: Activity) {
        callingActivity.startActivity(PhoneErrorActivity.intent(callingActivity))
    }

    private fun goToRootedDeviceError(callingActivity: Activity) {
        callingActivity.startActivity(RootedDeviceErrorActivity.intent(callingActivity))

    }

    private fun goToSecure(callingActivity: Activity, stage: Stage) {
        callingActivity.startActivity(SecureActivity.intent(callingActivity, stage))
    }

    private fun goToSubscriptionError(callingActivity: Activity) {
        callingActivity.startActivity(SubscriptionErrorActivity.intent(callingActivity))
    }
}
