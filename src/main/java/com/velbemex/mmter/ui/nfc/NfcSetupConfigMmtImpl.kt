package com.velbemex.mmter.ui.nfc

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfigDefaultImpl
import com.quavinia.sdknfccommon.installation.ui.setup.NfcTracking
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity
import com.quavinia.sdknfccommon.installation.ui.setup.view.NfcSetupView
import com.velbemex.mmter.R
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity
import com.velbemex.mmter.ui.common.TerActivity

/**
 * Supplies this app's screen data, tracking and exit routing to the NFC setup flow, overriding
 * NfcSetupConfigDefaultImpl.
 */
class NfcSetupConfigMmtImpl : NfcSetupConfigDefaultImpl() {
    /**
     * Android resource ids are never 0, so this loading state names no description string.
     */
    override fun getCheckAgentLoadingData(onActionButtonClick: () -> Unit) = NfcSetupView.Data(
        R.raw.nfc_anim_setup_check_agent,
        R.drawable.nfc_img_setup_check_agent,
        R.string.nfc_setup_check_agent_title_mmt,
        0,
        R.string.nfc_setup_check_agent_button_text,
        onActionButtonClick,
        isActionButtonVisible = true,
        isLoading = true
    )

    /**
     * The install and update states share the title and button text. Only the description tells
     * them apart.
     */
    override fun getCheckAgentToInstallData(onActionButtonClick: () -> Unit) = NfcSetupView.Data(
        R.raw.nfc_anim_setup_check_agent,
        R.drawable.nfc_img_setup_check_agent,
        R.string.nfc_setup_check_agent_title_mmt,
        R.string.nfc_setup_check_agent_description_to_install_mmt,
        R.string.nfc_setup_check_agent_button_text_to_install,
        onActionButtonClick,
        isActionButtonVisible = true,
        isLoading = false
    )

    override fun getCheckAgentToUpdateData(onActionButtonClick: () -> Unit) = NfcSetupView.Data(
        R.raw.nfc_anim_setup_check_agent,
        R.drawable.nfc_img_setup_check_agent,
        R.string.nfc_setup_check_agent_title_mmt,
        R.string.nfc_setup_check_agent_description_to_update_mmt,
        R.string.nfc_setup_check_agent_button_text_to_install,
        onActionButtonClick,
        isActionButtonVisible = true,
        isLoading = false
    )

    override fun getCheckEligibilityInitialData(onActionButtonClick: () -> Unit) = NfcSetupView.Data(
        R.raw.nfc_anim_setup_check_eligibility,
        R.drawable.nfc_img_setup_check_eligibility,
        R.string.nfc_setup_check_eligibility_title,
        R.string.nfc_setup_check_eligibility_description_mmt,
        R.string.nfc_setup_check_eligibility_button_text,
        onActionButtonClick,
        isActionButtonVisible = true,
        isLoading = false
    )

    /**
     * Identical to the initial eligibility data except that isLoading is true.
     */
    override fun getCheckEligibilityLoadingData(onActionButtonClick: () -> Unit) = NfcSetupView.Data(
        R.raw.nfc_anim_setup_check_eligibility,
        R.drawable.nfc_img_setup_check_eligibility,
        R.string.nfc_setup_check_eligibility_title,
        R.string.nfc_setup_check_eligibility_description_mmt,
        R.string.nfc_setup_check_eligibility_button_text,
        onActionButtonClick,
        isActionButtonVisible = true,
        isLoading = true
    )

    /**
     * This is the only setup state built with isHorizontalSpreadSometimes = false. Apart from that
     * it matches the initial eligibility data.
     */
    override fun getCheckEligibilityRequestingPermissionData(onActionButtonClick: () -> Unit) = NfcSetupView.Data(
        R.raw.nfc_anim_setup_check_eligibility,
        R.drawable.nfc_img_setup_check_eligibility,
        R.string.nfc_setup_check_eligibility_title,
        R.string.nfc_setup_check_eligibility_description_mmt,
        R.string.nfc_setup_check_eligibility_button_text,
        onActionButtonClick,
        isActionButtonVisible = false,
        isLoading = false
    )

    /**
     * These arguments are positional, so their order must follow the
     * NfcSetupDescriptionActivity.Data constructor.
     */
    override val descriptionData get() = NfcSetupDescriptionActivity.Data(
        R.drawable.nfc_product_description,
        R.drawable.nfc_description_ter_logo,
        R.string.nfc_disclaimer,
        false,
        true,
        true,
        Uri.EMPTY,
        0
    )

    override fun getInstallServiceInitialData(onActionButtonClick: () -> Unit) = NfcSetupView.Data(
        R.raw.nfc_anim_setup_install_service,
        R.drawable.nfc_img_setup_install_service,
        R.string.nfc_setup_install_service_title,
        R.string.nfc_setup_install_service_description_mmt,
        R.string.nfc_setup_install_service_button_text,
        onActionButtonClick,
        isActionButtonVisible = true,
        isLoading = false
    )

    /**
     * The three install loading steps differ only in their description string. All of them keep
     * isLoading = true and the same title and button.
     */
    override fun getInstallServiceLoadingFirstStep(onActionButtonClick: () -> Unit) = NfcSetupView.Data(
        R.raw.nfc_anim_setup_install_service,
        R.drawable.nfc_img_setup_install_service,
        R.string.nfc_setup_install_service_title,
        R.string.nfc_setup_loading_first_step_service_description_mmt,
        R.string.nfc_setup_install_service_button_text,
        onActionButtonClick,
        isActionButtonVisible = true,
        isLoading = true
    )

    override fun getInstallServiceLoadingSecondStep(onActionButtonClick: () -> Unit) = NfcSetupView.Data(
        R.raw.nfc_anim_setup_install_service,
        R.drawable.nfc_img_setup_install_service,
        R.string.nfc_setup_install_service_title,
        R.string.nfc_setup_loading_second_step_service_description_mmt,
        R.string.nfc_setup_install_service_button_text,
        onActionButtonClick,
        isActionButtonVisible = true,
        isLoading = true
    )

    override fun getInstallServiceLoadingThirdStep(onActionButtonClick: () -> Unit) = NfcSetupView.Data(
        R.raw.nfc_anim_setup_install_service,
        R.drawable.nfc_img_setup_install_service,
        R.string.nfc_setup_install_service_title,
        R.string.nfc_setup_loading_third_step_service_description_mmt,
        R.string.nfc_setup_install_service_button_text,
        onActionButtonClick,
        isActionButtonVisible = true,
        isLoading = true
    )

    /**
     * These arguments are positional. The 0 in fourth place is not a valid resource id.
     */
    override val landingData get() = NfcSetupLandingActivity.Data(
        R.drawable.ic_choose_nfc,
        R.string.nfc_product_landing_title_text,
        R.string.nfc_product_landing_explanation,
        0,
        true
    )

    /**
     * The error events pass their code as a literal fourth argument and have no label.
     * errorOtherEvent has a label instead and no code. NfcTracking.Data has no entry for the
     * 12-020 (initialize app service) error, so it is not tracked.
     * setupCheckEligibilityPermissionAlwaysDeniedEvent records the same category, action and label
     * as the first denial, so the two cannot be told apart in tracking.
     */
    override val trackingData get() = NfcTracking.Data(
        setupDescriptionInitScreen = NfcTracking.Screen(R.string.tracking_nfc_description_screen),
        setupDescriptionStartInstallEvent = NfcTracking.Event(R.string.tracking_nfc_event_category, R.string.tracking_nfc_description_start_install_event_action, null),
        setupDescriptionEnableNfcDialogScreen = NfcTracking.Screen(R.string.tracking_nfc_description_enable_Nfc_Dialog_screen),
        setupDescriptionEnableNfcEvent = NfcTracking.Event(R.string.tracking_nfc_event_category, R.string.tracking_nfc_description_enable_nfc_event, null),
        setupCheckAgentAlreadyInstalledInitScreen = NfcTracking.Screen(R.string.tracking_nfc_check_agent_already_installed_screen),
        setupCheckAgentNeedInstallInitScreen = NfcTracking.Screen(R.string.tracking_nfc_check_agent_need_install_screen),
        setupCheckAgentNeedUpdateInitScreen = NfcTracking.Screen(R.string.tracking_nfc_check_agent_need_update_screen),
        setupCheckEligibilityInitScreen = NfcTracking.Screen(R.string.tracking_nfc_check_eligibility_screen),
        setupCheckEligibilityPermissionDialogScreen = NfcTracking.Screen(R.string.tracking_nfc_check_eligibility_permission_dialog_screen),
        setupCheckEligibilityPermissionGrantedEvent = NfcTracking.Event(
            R.string.tracking_nfc_event_category,
            R.string.tracking_nfc_check_eligibility_permission_dialog_event_action,
            R.string.tracking_nfc_check_eligibility_permission_dialog_event_granted_label
        ),
        setupCheckEligibilityPermissionDeniedEvent = NfcTracking.Event(
            R.string.tracking_nfc_event_category,
            R.string.tracking_nfc_check_eligibility_permission_dialog_event_action,
            R.string.tracking_nfc_check_eligibility_permission_dialog_event_denied_label
        ),
        setupCheckEligibilityPermissionAlwaysDeniedEvent = NfcTracking.Event(
            R.string.tracking_nfc_event_category,
            R.string.tracking_nfc_check_eligibility_permission_dialog_event_action,
            R.string.tracking_nfc_check_eligibility_permission_dialog_event_denied_label
        ),
        setupInstallServiceInitScreen = NfcTracking.Screen(R.string.tracking_nfc_install_service_screen),
        setupInstallServiceSuccessScreen = NfcTracking.Screen(R.string.tracking_nfc_install_service_success_screen),
        setupInstallServiceGoToNextScreenEvent = NfcTracking.Event(R.string.tracking_nfc_event_category, R.string.tracking_nfc_install_service_go_to_next_screen_event_action, null),
        setupAbandonConfirmEvent = NfcTracking.Event(R.string.tracking_nfc_event_category, R.string.tracking_nfc_abandon_event_action, R.string.tracking_nfc_abandon_event_confirm_label),
        setupAbandonCancelEvent = NfcTracking.Event(R.string.tracking_nfc_event_category, R.string.tracking_nfc_abandon_event_action, R.string.tracking_nfc_abandon_event_cancel_label),
        setupCheckAgentInstallationFailureEvent = NfcTracking.Event(R.string.tracking_nfc_event_category, R.string.tracking_nfc_error_action, null, "12-019"),
        setupInstallServiceFailureEvent = NfcTracking.Event(R.string.tracking_nfc_event_category, R.string.tracking_nfc_error_action, null, "12-021"),
        setupCheckEligibilityFailureEvent = NfcTracking.Event(R.string.tracking_nfc_event_category, R.string.tracking_nfc_error_action, null, "12-013"),
        errorOtherEvent = NfcTracking.Event(R.string.tracking_nfc_event_category, R.string.tracking_nfc_error_action, R.string.tracking_nfc_error_label_other)
    )

    /**
     * The CGU and CGV getters return the same address, so changing one does not change the other.
     */
    override val CGUUrl get() = "https://terms.example/termsAndConditions/index.html"

    override val CGVUrl get() = "https://terms.example/termsAndConditions/index.html"

    override val FAQUrl get() = "https://help.example/hc/fr"

    /**
     * Every exit from the setup flow goes back to TerActivity with the same itineraries, so the
     * calling bundle must carry the outward itinerary under EXTRA_OUTWARD_ITINERARY_KEY. If that
     * entry is absent or not an ItineraryEntity, the hard cast throws. The inward entry is
     * optional: `as?` turns a missing or mistyped value into null.
     */
    override fun onDeviceIncompatible(callingActivity: Activity, bundle: Bundle) {
        val outward = bundle.getSerializable(EXTRA_OUTWARD_ITINERARY_KEY) as ItineraryEntity
        val inward = bundle.getSerializable(EXTRA_INWARD_ITINERARY_KEY) as? ItineraryEntity
        TerActivity.start(callingActivity, outward, inward)
    }

    override fun onInstallationAbandoned(callingActivity: Activity, bundle: Bundle) {
        val outward = bundle.getSerializable(EXTRA_OUTWARD_ITINERARY_KEY) as ItineraryEntity
        val inward = bundle.getSerializable(EXTRA_INWARD_ITINERARY_KEY) as? ItineraryEntity
        TerActivity.start(callingActivity, outward, inward)
    }

    override fun onInstallationFinished(callingActivity: Activity, bundle: Bundle) {
        val outward = bundle.getSerializable(EXTRA_OUTWARD_ITINERARY_KEY) as ItineraryEntity
        val inward = bundle.getSerializable(EXTRA_INWARD_ITINERARY_KEY) as? ItineraryEntity
        TerActivity.start(callingActivity, outward, inward)
    }

    override fun onInstallationRejected(callingActivity: Activity, bundle: Bundle) {
        val outward = bundle.getSerializable(EXTRA_OUTWARD_ITINERARY_KEY) as ItineraryEntity
        val inward = bundle.getSerializable(EXTRA_INWARD_ITINERARY_KEY) as? ItineraryEntity
        TerActivity.start(callingActivity, outward, inward)
    }

    companion object {
        /**
         * These keys must match the ones used when the setup bundle was filled. Each value equals
         * its own name, so renaming a constant without changing its value keeps existing bundles
         * readable.
         */
        const val EXTRA_OUTWARD_ITINERARY_KEY = "EXTRA_OUTWARD_ITINERARY_KEY"
        const val EXTRA_INWARD_ITINERARY_KEY = "EXTRA_INWARD_ITINERARY_KEY"
    }
}
