package com.quavinia.sdknfccommon.installation.ui.setup

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import com.quavinia.sdknfccommon.installation.R
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity
import com.quavinia.sdknfccommon.installation.ui.setup.view.NfcSetupView

/**
 * Default configuration: every resource id and content value is zero or empty, and every
 * installation callback does nothing. The class is open so an integration can override only the
 * parts it needs.
 */
open class NfcSetupConfigDefaultImpl: NfcSetupConfig {
    override val descriptionData: NfcSetupDescriptionActivity.Data get() {
        // Every id here is 0 and the URI is Uri.EMPTY, so no resource is referenced.
        return NfcSetupDescriptionActivity.Data(0, 0, 0, false, false, false, Uri.EMPTY, 0)
    }

    override val CGUUrl: String get() = ""

    override val CGVUrl: String get() = ""

    override val FAQUrl: String get() = ""

    override val trackingData: NfcTracking.Data get() {
        return NfcTracking.Data()
    }

    override val landingData: NfcSetupLandingActivity.Data get() {
        // Only the fourth argument is a real resource; the other ids are 0.
        return NfcSetupLandingActivity.Data(0, 0, 0, R.string.nfc_setup_landing_install, false)
    }

    override fun getCheckEligibilityInitialData(onActionButtonClick: () -> Unit): NfcSetupView.Data {
        return NfcSetupView.Data(R.raw.nfc_anim_setup_check_eligibility,R.drawable.nfc_img_setup_check_eligibility, R.string.nfc_setup_check_eligibility_title, R.string.nfc_setup_check_eligibility_description, R.string.nfc_setup_check_eligibility_button_text, onActionButtonClick, true, false)
    }

    /**
     * Same as the initial eligibility data except the last flag, which is true here.
     */
    override fun getCheckEligibilityLoadingData(onActionButtonClick: () -> Unit): NfcSetupView.Data {
        return NfcSetupView.Data(R.raw.nfc_anim_setup_check_eligibility,R.drawable.nfc_img_setup_check_eligibility, R.string.nfc_setup_check_eligibility_title, R.string.nfc_setup_check_eligibility_description, R.string.nfc_setup_check_eligibility_button_text, onActionButtonClick, true, true)
    }

    /**
     * Same as the initial eligibility data except the seventh argument, which is false here.
     */
    override fun getCheckEligibilityRequestingPermissionData(onActionButtonClick: () -> Unit): NfcSetupView.Data {
        return NfcSetupView.Data(R.raw.nfc_anim_setup_check_eligibility, R.drawable.nfc_img_setup_check_eligibility,R.string.nfc_setup_check_eligibility_title, R.string.nfc_setup_check_eligibility_description, R.string.nfc_setup_check_eligibility_button_text, onActionButtonClick, false, false)
    }

    /**
     * The description id is 0, so this loading state has no description resource.
     */
    override fun getCheckAgentLoadingData(onActionButtonClick: () -> Unit): NfcSetupView.Data {
        return NfcSetupView.Data(R.raw.nfc_anim_setup_check_agent,R.drawable.nfc_img_setup_check_agent, R.string.nfc_setup_check_agent_title, 0, R.string.nfc_setup_check_agent_button_text, onActionButtonClick, true, true)
    }

    override fun getCheckAgentToInstallData(onActionButtonClick: () -> Unit): NfcSetupView.Data {
        return NfcSetupView.Data(R.raw.nfc_anim_setup_check_agent,R.drawable.nfc_img_setup_check_agent, R.string.nfc_setup_check_agent_title, R.string.nfc_setup_check_agent_description_to_install, R.string.nfc_setup_check_agent_button_text_to_install, onActionButtonClick, true, false)
    }


    /**
     * Uses the to-install button text; only the description differs from the to-install data.
     */
    override fun getCheckAgentToUpdateData(onActionButtonClick: () -> Unit): NfcSetupView.Data {
        return NfcSetupView.Data(R.raw.nfc_anim_setup_check_agent,R.drawable.nfc_img_setup_check_agent, R.string.nfc_setup_check_agent_title, R.string.nfc_setup_check_agent_description_to_update, R.string.nfc_setup_check_agent_button_text_to_install, onActionButtonClick, true, false)
    }

    override fun getInstallServiceInitialData(onActionButtonClick: () -> Unit): NfcSetupView.Data {
        return NfcSetupView.Data(R.raw.nfc_anim_setup_install_service, R.drawable.nfc_img_setup_install_service, R.string.nfc_setup_install_service_title, R.string.nfc_setup_install_service_description,  R.string.nfc_setup_install_service_button_text, onActionButtonClick, true, false)
    }

    /**
     * The three loading steps differ only in their description string, and all set the last flag
     * to true.
     */
    override fun getInstallServiceLoadingFirstStep(onActionButtonClick: () -> Unit): NfcSetupView.Data {
        return NfcSetupView.Data(R.raw.nfc_anim_setup_install_service, R.drawable.nfc_img_setup_install_service, R.string.nfc_setup_install_service_title, R.string.nfc_setup_loading_first_step_service_description, R.string.nfc_setup_install_service_button_text, onActionButtonClick, true, true)

    }

    override fun getInstallServiceLoadingSecondStep(onActionButtonClick: () -> Unit): NfcSetupView.Data {
        return NfcSetupView.Data(R.raw.nfc_anim_setup_install_service,R.drawable.nfc_img_setup_install_service, R.string.nfc_setup_install_service_title, R.string.nfc_setup_loading_second_step_service_description, R.string.nfc_setup_install_service_button_text, onActionButtonClick, true, true)
    }

    override fun getInstallServiceLoadingThirdStep(onActionButtonClick: () -> Unit): NfcSetupView.Data {
        return NfcSetupView.Data(R.raw.nfc_anim_setup_install_service,R.drawable.nfc_img_setup_install_service, R.string.nfc_setup_install_service_title, R.string.nfc_setup_loading_third_step_service_description, R.string.nfc_setup_install_service_button_text, onActionButtonClick, true, true)
    }

    /**
     * Passes a ninth argument, false, which the other setup states leave at its default value.
     */
    override fun getInstallServiceInstalledData(onActionButtonClick: () -> Unit): NfcSetupView.Data {
        return NfcSetupView.Data(R.raw.nfc_anim_setup_install_service_installed, R.drawable.nfc_img_setup_install_service_installed,R.string.nfc_setup_install_service_title_installed , R.string.nfc_setup_install_service_description_installed,R.string.nfc_setup_install_service_button_text_installed, onActionButtonClick, true, false, false)
    }

    /**
     * Each outcome callback is a no-op here, so this implementation neither finishes nor navigates
     * the calling activity.
     */
    override fun onInstallationFinished(callingActivity: Activity, bundle: Bundle) {
        // Do nothing
    }

    override fun onInstallationRejected(callingActivity: Activity, bundle: Bundle) {
        // Do nothing
    }

    override fun onInstallationAbandoned(callingActivity: Activity, bundle: Bundle) {
        // Do nothing
    }

    override fun onDeviceIncompatible(callingActivity: Activity, bundle: Bundle) {
        // Do nothing
    }
}
