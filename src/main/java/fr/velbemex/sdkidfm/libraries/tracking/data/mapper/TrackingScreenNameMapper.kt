package fr.velbemex.sdkidfm.libraries.tracking.data.mapper

import android.app.Application

import fr.velbemex.sdkidfm.libraries.tracking.R
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName.NavigoConnectScreenName
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName.NfcIdfmDematScreenName
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName.NfcIdfmScreenName
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName.NfcIdfmTopupScreenName
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName.SavScreenName

import javax.inject.Inject

/**
 * Strings are resolved through the Application's resources at call time. If a key has localized
 * values, the tracked name follows the app's current configuration rather than being fixed.
 */
class TrackingScreenNameMapper @Inject constructor(
    private val application: Application
) {

    /**
     * Resolves a screen name to the text sent to tracking. When trackingScreenNameVariable is
     * non-null it is substituted into the resource's format placeholders. Example: a resource
     * "offer_%s" with variable "42" gives "offer_42".
     */
    fun map(trackingScreenName: TrackingScreenName, trackingScreenNameVariable: String?): String {
        // Every branch, outer and inner, has no else. The when is used as a value, so it must
        // cover every case. Adding a screen name to any of these groups fails compilation until it
        // is mapped here.
        val screenNameResId = when (trackingScreenName) {
            is NfcIdfmScreenName -> when (trackingScreenName) {
                NfcIdfmScreenName.Explanation -> R.string.nfc_idfm_tracking_screenname_explanation
                NfcIdfmScreenName.Interstitial -> R.string.nfc_idfm_tracking_screenname_interstitial
                NfcIdfmScreenName.PopinInstallation -> R.string.nfc_idfm_tracking_screenname_pop_in_installation
                NfcIdfmScreenName.PopinAuthorization -> R.string.nfc_idfm_tracking_screenname_pop_in_autorisation
                // This resource key contains an accented character, and the reference must match
                // the declared resource name exactly for R to resolve it.
                NfcIdfmScreenName.IntroTestCompatibility -> R.string.nfc_idfm_tracking_screenname_intro_test_compatibilité
                NfcIdfmScreenName.SupportChoice -> R.string.nfc_idfm_tracking_screenname_support_choice
            }

            is NfcIdfmDematScreenName -> when (trackingScreenName) {
                NfcIdfmDematScreenName.IntroInstallation -> R.string.nfc_idfm_tracking_screenname_intro_installation
                NfcIdfmDematScreenName.IntroSecuring -> R.string.nfc_idfm_tracking_screenname_intro_securisation
                NfcIdfmDematScreenName.InstallationSuccessMelrodex -> R.string.nfc_idfm_tracking_screenname_intallation_success_melrodex
                NfcIdfmDematScreenName.IntroConfigurationSansContact -> R.string.nfc_idfm_tracking_screenname_configuration_sans_contact
                NfcIdfmDematScreenName.InstallationValidation -> R.string.nfc_idfm_tracking_screenname_installation_validation
                NfcIdfmDematScreenName.Update -> R.string.nfc_idfm_tracking_screenname_update
                NfcIdfmDematScreenName.ErrorEligibility -> R.string.nfc_idfm_tracking_screenname_error_eligibility
                NfcIdfmDematScreenName.ErrorGeneric -> R.string.nfc_idfm_tracking_screenname_error_generic
                NfcIdfmDematScreenName.ErrorCompatibility -> R.string.nfc_idfm_tracking_screenname_error_compatibility
                NfcIdfmDematScreenName.ErrorSimMissing -> R.string.nfc_idfm_tracking_screenname_error_sim_missing
                NfcIdfmDematScreenName.ErrorSim -> R.string.nfc_idfm_tracking_screenname_error_sim
                NfcIdfmDematScreenName.ErrorSubscription -> R.string.nfc_idfm_tracking_screenname_error_subscription
                NfcIdfmDematScreenName.ErrorInsufficientConnection -> R.string.nfc_idfm_tracking_screenname_error_insufficient_connection
                // Catalog maps to the intro_achat key, while CatalogDisplayed has a separate key,
                // so the two are reported as different screens. The same split applies in the
                // topup group.
                NfcIdfmDematScreenName.Catalog -> R.string.nfc_idfm_tracking_screenname_demat_intro_achat
                NfcIdfmDematScreenName.CatalogDisplayed -> R.string.nfc_idfm_tracking_screenname_demat_catalog_displayed
                NfcIdfmDematScreenName.PartnerError -> R.string.nfc_idfm_tracking_screenname_demat_partner_error
                NfcIdfmDematScreenName.Offer -> R.string.nfc_idfm_tracking_screenname_demat_offer
                NfcIdfmDematScreenName.Payment -> R.string.nfc_idfm_tracking_screenname_demat_payment
                NfcIdfmDematScreenName.PaymentSuccess -> R.string.nfc_idfm_tracking_screenname_demat_payment_success
                NfcIdfmDematScreenName.Materialization -> R.string.nfc_idfm_tracking_screenname_demat_materialization
            }

            is NfcIdfmTopupScreenName -> when (trackingScreenName) {
                // Groups reuse simple names such as Interstitial, Catalog, PartnerError and
                // ErrorGeneric, and each group maps them to its own resource. The group qualifier
                // decides which key is tracked, so moving an entry between groups changes the
                // reported name.
                NfcIdfmTopupScreenName.Interstitial -> R.string.nfc_idfm_tracking_screenname_topup_interstitiel
                NfcIdfmTopupScreenName.Discovery -> R.string.nfc_idfm_tracking_screenname_topup_discovery
                NfcIdfmTopupScreenName.DiscoveryPassFound -> R.string.nfc_idfm_tracking_screenname_topup_discovery_pass_found
                NfcIdfmTopupScreenName.DiscoveryReadSuccess -> R.string.nfc_idfm_tracking_screenname_topup_discovery_read_success
                NfcIdfmTopupScreenName.NotCompatibleCardError -> R.string.nfc_idfm_tracking_screenname_topup_not_compatible_error
                NfcIdfmTopupScreenName.ErrorDiscovering -> R.string.nfc_idfm_tracking_screenname_topup_error_discovering
                NfcIdfmTopupScreenName.AutoRefundError -> R.string.nfc_idfm_tracking_screenname_topup_auto_refund_error
                NfcIdfmTopupScreenName.DiscoveryGenericError -> R.string.nfc_idfm_tracking_screenname_topup_discovery_generic_error
                NfcIdfmTopupScreenName.PopinCache -> R.string.nfc_idfm_tracking_screenname_topup_popin_cache
                NfcIdfmTopupScreenName.DiscoveryMaterialization -> R.string.nfc_idfm_tracking_screenname_topup_discovery_materialization
                NfcIdfmTopupScreenName.DiscoveryMaterializationPassFound -> R.string.nfc_idfm_tracking_screenname_topup_discovery_materialization_pass_found
                NfcIdfmTopupScreenName.DiscoveryMaterializationSuccess -> R.string.nfc_idfm_tracking_screenname_topup_discovery_materialization_success
                NfcIdfmTopupScreenName.DiscoveryMaterializationPostRecoverySuccess -> R.string.nfc_idfm_tracking_screenname_topup_discovery_materialization_post_recovery_success
                NfcIdfmTopupScreenName.TopupMaterializationError -> R.string.nfc_idfm_tracking_screenname_topup_materialization_error
                NfcIdfmTopupScreenName.Catalog -> R.string.nfc_idfm_tracking_screenname_topup_intro_achat
                NfcIdfmTopupScreenName.CatalogDisplayed -> R.string.nfc_idfm_tracking_screenname_topup_catalog_displayed
                NfcIdfmTopupScreenName.PartnerError -> R.string.nfc_idfm_tracking_screenname_topup_partner_error
                NfcIdfmTopupScreenName.Offer -> R.string.nfc_idfm_tracking_screenname_topup_offer
                NfcIdfmTopupScreenName.Payment -> R.string.nfc_idfm_tracking_screenname_topup_payment
                NfcIdfmTopupScreenName.PaymentSuccess -> R.string.nfc_idfm_tracking_screenname_topup_payment_success
                NfcIdfmTopupScreenName.Materialization -> R.string.nfc_idfm_tracking_screenname_topup_materialization
                NfcIdfmTopupScreenName.ErrorEligibility -> R.string.nfc_idfm_tracking_screenname_topup_error_eligibility
                NfcIdfmTopupScreenName.ErrorGeneric -> R.string.nfc_idfm_tracking_screenname_topup_error_generic
            }

            is NavigoConnectScreenName -> when (trackingScreenName) {
                NavigoConnectScreenName.Connection -> R.string.nfc_idfm_tracking_screenname_navigo_connect_connection
                NavigoConnectScreenName.RegisterValidationSuccess -> R.string.nfc_idfm_tracking_screenname_navigo_connect_register_validation_success
                // Explanation is reported through the navigo_connect_intro key, not a key named
                // after Explanation.
                NavigoConnectScreenName.Explanation -> R.string.nfc_idfm_tracking_screenname_navigo_connect_intro
                NavigoConnectScreenName.ForgottenPassword -> R.string.nfc_idfm_tracking_screenname_navigo_connect_forgotten_password
                NavigoConnectScreenName.Register -> R.string.nfc_idfm_tracking_screenname_navigo_connect_register
                NavigoConnectScreenName.ResendMailRegister -> R.string.nfc_idfm_tracking_screenname_navigo_connect_resend_mail_register
                NavigoConnectScreenName.ResendMailResetPassword -> R.string.nfc_idfm_tracking_screenname_navigo_connect_resend_mail_reset_password
                NavigoConnectScreenName.ResetPassword -> R.string.nfc_idfm_tracking_screenname_navigo_connect_reset_password
                NavigoConnectScreenName.SendMailRegister -> R.string.nfc_idfm_tracking_screenname_navigo_connect_send_mail_register
                NavigoConnectScreenName.SendMailResetPassword -> R.string.nfc_idfm_tracking_screenname_navigo_connect_send_mail_reset_password
                NavigoConnectScreenName.PhotoDisclaimer -> R.string.nfc_idfm_tracking_screenname_navigo_connect_photo_disclaimer
                NavigoConnectScreenName.PhotoPermission -> R.string.nfc_idfm_tracking_screenname_navigo_connect_photo_permission
                NavigoConnectScreenName.UserAccount -> R.string.nfc_idfm_tracking_screenname_navigo_connect_user_account
                NavigoConnectScreenName.PhotoLimitReached -> R.string.nfc_idfm_tracking_screenname_navigo_connect_photo_limit_reached
            }

            is SavScreenName -> when (trackingScreenName) {
                SavScreenName.Intro -> R.string.nfc_idfm_sav_tracking_screenname_intro
                SavScreenName.InstallationProblem -> R.string.nfc_idfm_sav_tracking_screenname_installation_problem
                SavScreenName.InstallationProblemSuccess -> R.string.nfc_idfm_sav_tracking_screenname_installation_problem_success
                SavScreenName.Proof -> R.string.nfc_idfm_sav_tracking_screenname_proof
                SavScreenName.OtherRequest -> R.string.nfc_idfm_sav_tracking_screenname_other_request
                SavScreenName.OtherRequestWithDump -> R.string.nfc_idfm_sav_tracking_screenname_other_request_with_dump
                SavScreenName.RequestSubmitSuccess -> R.string.nfc_idfm_sav_tracking_screenname_request_submit_success
                SavScreenName.RequestSubmitFail -> R.string.nfc_idfm_sav_tracking_screenname_request_submit_fail
                SavScreenName.AutoRefundError -> R.string.nfc_idfm_sav_tracking_screenname_auto_refund_error
                SavScreenName.ValidateRefundAskQuestion -> R.string.nfc_idfm_sav_tracking_screenname_validate_refund_ask_question
                SavScreenName.InstallationProblemError -> R.string.nfc_idfm_sav_tracking_screenname_installation_problem_error
                SavScreenName.NoTitleFound -> R.string.nfc_idfm_sav_tracking_screenname_no_title_found
                SavScreenName.NoTitleAvailableForRefund -> R.string.nfc_idfm_sav_tracking_screenname_no_title_available_for_refund
                SavScreenName.VerificationSupport -> R.string.nfc_idfm_sav_tracking_screenname_verification_support
                SavScreenName.GenericError -> R.string.nfc_idfm_sav_tracking_screenname_generic_error
                SavScreenName.PartnerError -> R.string.nfc_idfm_sav_tracking_screenname_partner_error
                SavScreenName.Refund -> R.string.nfc_idfm_sav_tracking_screenname_refund
                // These SAV dump screens use keys with a topup segment, which are still distinct
                // from the keys in the topup group above. Resource key names do not always follow
                // the enclosing group's naming.
                SavScreenName.DumpDetection -> R.string.nfc_idfm_sav_tracking_screenname_topup_dump_detection
                SavScreenName.DumpInProgress -> R.string.nfc_idfm_sav_tracking_screenname_topup_dump_in_progress
                SavScreenName.DumpFinish -> R.string.nfc_idfm_sav_tracking_screenname_topup_dump_finish
                SavScreenName.DumpFail -> R.string.nfc_idfm_sav_tracking_screenname_topup_dump_fail
            }
        }

        // With no variable, getString returns the resource text unformatted, so any placeholder
        // such as %s stays in the tracked name literally. With a variable, the text goes through
        // String.format, so a literal percent sign in the resource must be written as %%. An
        // argument the resource has no placeholder for is silently ignored.
        return if (trackingScreenNameVariable == null) {
            application.getString(screenNameResId)
        } else {
            application.getString(screenNameResId, trackingScreenNameVariable)
        }
    }
}
