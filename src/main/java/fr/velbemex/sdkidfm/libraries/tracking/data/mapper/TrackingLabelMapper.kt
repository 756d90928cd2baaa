package fr.velbemex.sdkidfm.libraries.tracking.data.mapper

import android.app.Application
import fr.velbemex.sdkidfm.libraries.tracking.R
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel.CatalogLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel.NavigoConnectLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel.NfcIdfmLabel
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingLabel.SavLabel
import javax.inject.Inject

/**
 * Turns a TrackingLabel into its text, read from the application's string resources. Going through
 * the Application context means the text follows the app's current resource configuration, such as
 * its locale.
 */
class TrackingLabelMapper @Inject constructor(private val applicaton: Application) {

    /**
     * Both branches below hold the same label-to-resource table and must be changed together, or a
     * label would read one text with a variable and another without. The inner whens have no else
     * branch, so the build fails until every label appears in both tables.
     */
    fun map(trackingLabel: TrackingLabel, trackingLabelVariable: String? = null): String {
        // Any non-null value takes this branch, even an empty string. With "" the text is still
        // formatted, and a %s placeholder in the resource is replaced by nothing rather than kept
        // as written.
        return trackingLabelVariable?.let {
            // getString with format arguments runs String.format on the resource text. Extra
            // arguments are ignored, so a variable passed for a text with no placeholder gives
            // back the plain text. A placeholder that needs another type, such as %d, throws
            // IllegalFormatConversionException for this String argument.
            applicaton.getString(
                when (trackingLabel) {
                    is TrackingLabel.NfcIdfmLabel -> when (trackingLabel) {
                        NfcIdfmLabel.Accept -> R.string.nfc_idfm_tracking_labels_allow
                        NfcIdfmLabel.Refuse -> R.string.nfc_idfm_tracking_labels_refuse
                        NfcIdfmLabel.UserAccount -> R.string.nfc_idfm_tracking_labels_user_account
                        NfcIdfmLabel.UserAccountConnection ->
                            R.string.nfc_idfm_tracking_labels_user_account_connection
                        NfcIdfmLabel.SdkExplanation ->
                            R.string.nfc_idfm_tracking_labels_sdk_explanation
                        NfcIdfmLabel.CheckCompatibility ->
                            R.string.nfc_idfm_tracking_labels_check_compatibility
                        NfcIdfmLabel.DematInstall -> R.string.nfc_idfm_tracking_labels_demat_install
                        NfcIdfmLabel.DematBuy -> R.string.nfc_idfm_tracking_labels_demat_buy
                        NfcIdfmLabel.Topup -> R.string.nfc_idfm_tracking_labels_topup
                        NfcIdfmLabel.TopupAnotherPass ->
                            R.string.nfc_idfm_tracking_labels_topup_another_pass
                        NfcIdfmLabel.ServiceClient ->
                            R.string.nfc_idfm_tracking_labels_service_client
                        NfcIdfmLabel.Retry -> R.string.nfc_idfm_tracking_labels_retry
                        NfcIdfmLabel.PopinCacheUnderstood -> R.string.nfc_idfm_tracking_labels_understood
                        NfcIdfmLabel.GoBackToHome -> R.string.nfc_idfm_tracking_labels_go_back_to_home
                        NfcIdfmLabel.MoreInfo -> R.string.nfc_idfm_tracking_labels_more_info
                        // RefusNfc is the only NfcIdfmLabel here that points at an nfc_idfm_sav_
                        // resource. The second table must name the same id.
                        NfcIdfmLabel.RefusNfc -> R.string.nfc_idfm_sav_tracking_labels_refus_nfc
                    }
                    is TrackingLabel.NavigoConnectLabel -> when (trackingLabel) {
                        NavigoConnectLabel.Understood ->
                            R.string.navigo_connect_tracking_labels_understood
                        NavigoConnectLabel.Connection ->
                            R.string.navigo_connect_tracking_labels_connection
                        NavigoConnectLabel.CreateAccount ->
                            R.string.navigo_connect_tracking_labels_create_account
                        NavigoConnectLabel.EmailAccess ->
                            R.string.navigo_connect_tracking_labels_email_access
                        NavigoConnectLabel.ResendMail ->
                            R.string.navigo_connect_tracking_labels_resend_mail
                        NavigoConnectLabel.TakePhoto ->
                            R.string.navigo_connect_tracking_labels_take_photo
                        NavigoConnectLabel.Validate ->
                            R.string.navigo_connect_tracking_labels_validate
                        // Accept and Refuse also exist in NfcIdfmLabel. The outer is-check picks
                        // the table, so the two Accept values resolve to different resources.
                        NavigoConnectLabel.Accept -> R.string.navigo_connect_tracking_labels_accept
                        NavigoConnectLabel.Refuse -> R.string.navigo_connect_tracking_labels_refuse
                        NavigoConnectLabel.UserProof ->
                            R.string.navigo_connect_tracking_labels_user_proof
                        NavigoConnectLabel.DeleteAccount ->
                            R.string.navigo_connect_tracking_labels_delete_account
                        NavigoConnectLabel.Disconnect ->
                            R.string.navigo_connect_tracking_labels_disconnect
                    }
                    is TrackingLabel.CatalogLabel -> when (trackingLabel) {
                        CatalogLabel.FaqConsult ->
                            R.string.nfc_idfm_tracking_labels_catalog_faq_consult
                        CatalogLabel.NetworkPlan ->
                            R.string.nfc_idfm_tracking_labels_catalog_network_plan
                        CatalogLabel.Interrogation ->
                            R.string.nfc_idfm_tracking_labels_catalog_interrogation
                        CatalogLabel.Offer -> R.string.nfc_idfm_tracking_labels_catalog_offer
                        CatalogLabel.OfferCgu -> R.string.nfc_idfm_tracking_labels_catalog_offer_cgu
                        CatalogLabel.OfferValidate ->
                            R.string.nfc_idfm_tracking_labels_catalog_offer_validate
                        CatalogLabel.OfferPaymentFailure ->
                            R.string.nfc_idfm_tracking_labels_catalog_offer_payment_failure
                        CatalogLabel.SisError -> R.string.nfc_idfm_tracking_labels_catalog_sis_error
                        CatalogLabel.PaylineError ->
                            R.string.nfc_idfm_tracking_labels_catalog_payline_error
                    }
                    is TrackingLabel.SavLabel -> when (trackingLabel) {
                        SavLabel.InstallationProblem ->
                            R.string.nfc_idfm_sav_tracking_labels_installation_problem
                        SavLabel.OtherRequest ->
                            R.string.nfc_idfm_sav_tracking_labels_other_request
                        SavLabel.DifficultyToTopup ->
                            R.string.nfc_idfm_sav_tracking_labels_difficulty_to_topup
                        SavLabel.ValidationProblem ->
                            R.string.nfc_idfm_sav_tracking_labels_validation_problem
                        SavLabel.Proof -> R.string.nfc_idfm_sav_tracking_labels_proof
                        SavLabel.RefundForfait ->
                            R.string.nfc_idfm_sav_tracking_labels_refund_forfait
                        SavLabel.ValidationProblemContactUs ->
                            R.string.nfc_idfm_sav_tracking_labels_validation_problem_contact_us
                        SavLabel.InstallationProblemUnderstood ->
                            R.string.nfc_idfm_sav_tracking_labels_installation_problem_understood
                        SavLabel.InstallationProblemSuccessBuy ->
                            R.string.nfc_idfm_sav_tracking_labels_installation_problem_success_buy
                        SavLabel.ValidationRefundRequest ->
                            R.string.nfc_idfm_sav_tracking_labels_refund_request
                        SavLabel.Yes -> R.string.nfc_idfm_sav_tracking_labels_another_request_yes
                        SavLabel.No -> R.string.nfc_idfm_sav_tracking_labels_another_request_no
                        SavLabel.DumpFailRetry ->
                            R.string.nfc_idfm_sav_tracking_labels_dump_fail_retry
                        SavLabel.DumpFailContinue ->
                            R.string.nfc_idfm_sav_tracking_labels_dump_fail_continue
                        SavLabel.AnotherRequestSend ->
                            R.string.nfc_idfm_sav_tracking_labels_another_request_send
                    }
                },
                it
            )
        } ?: run {
            // Without a variable the text comes back exactly as stored, with no formatting step. A
            // placeholder such as %s stays in the result as written. An escaped percent also
            // differs between branches: a resource "50%% off" is returned here as "50%% off", but
            // through the formatted branch as "50% off".
            applicaton.getString(
                when (trackingLabel) {
                    is TrackingLabel.NfcIdfmLabel -> when (trackingLabel) {
                        NfcIdfmLabel.Accept -> R.string.nfc_idfm_tracking_labels_allow
                        NfcIdfmLabel.Refuse -> R.string.nfc_idfm_tracking_labels_refuse
                        NfcIdfmLabel.UserAccount -> R.string.nfc_idfm_tracking_labels_user_account
                        NfcIdfmLabel.UserAccountConnection ->
                            R.string.nfc_idfm_tracking_labels_user_account_connection
                        NfcIdfmLabel.SdkExplanation ->
                            R.string.nfc_idfm_tracking_labels_sdk_explanation
                        NfcIdfmLabel.CheckCompatibility ->
                            R.string.nfc_idfm_tracking_labels_check_compatibility
                        NfcIdfmLabel.DematInstall -> R.string.nfc_idfm_tracking_labels_demat_install
                        NfcIdfmLabel.DematBuy -> R.string.nfc_idfm_tracking_labels_demat_buy
                        NfcIdfmLabel.Topup -> R.string.nfc_idfm_tracking_labels_topup
                        NfcIdfmLabel.TopupAnotherPass ->
                            R.string.nfc_idfm_tracking_labels_topup_another_pass
                        NfcIdfmLabel.ServiceClient ->
                            R.string.nfc_idfm_tracking_labels_service_client
                        NfcIdfmLabel.Retry -> R.string.nfc_idfm_tracking_labels_retry
                        NfcIdfmLabel.PopinCacheUnderstood ->
                            R.string.nfc_idfm_tracking_labels_understood
                        NfcIdfmLabel.GoBackToHome ->
                            R.string.nfc_idfm_tracking_labels_go_back_to_home
                        NfcIdfmLabel.MoreInfo -> R.string.nfc_idfm_tracking_labels_more_info
                        NfcIdfmLabel.RefusNfc -> R.string.nfc_idfm_sav_tracking_labels_refus_nfc
                    }
                    is TrackingLabel.NavigoConnectLabel -> when (trackingLabel) {
                        NavigoConnectLabel.Understood ->
                            R.string.navigo_connect_tracking_labels_understood
                        NavigoConnectLabel.Connection ->
                            R.string.navigo_connect_tracking_labels_connection
                        NavigoConnectLabel.CreateAccount ->
                            R.string.navigo_connect_tracking_labels_create_account
                        NavigoConnectLabel.EmailAccess ->
                            R.string.navigo_connect_tracking_labels_email_access
                        NavigoConnectLabel.ResendMail ->
                            R.string.navigo_connect_tracking_labels_resend_mail
                        NavigoConnectLabel.TakePhoto ->
                            R.string.navigo_connect_tracking_labels_take_photo
                        NavigoConnectLabel.Validate ->
                            R.string.navigo_connect_tracking_labels_validate
                        NavigoConnectLabel.Accept -> R.string.navigo_connect_tracking_labels_accept
                        NavigoConnectLabel.Refuse -> R.string.navigo_connect_tracking_labels_refuse
                        NavigoConnectLabel.UserProof ->
                            R.string.navigo_connect_tracking_labels_user_proof
                        NavigoConnectLabel.DeleteAccount ->
                            R.string.navigo_connect_tracking_labels_delete_account
                        NavigoConnectLabel.Disconnect ->
                            R.string.navigo_connect_tracking_labels_disconnect
                    }
                    is TrackingLabel.CatalogLabel -> when (trackingLabel) {
                        CatalogLabel.FaqConsult ->
                            R.string.nfc_idfm_tracking_labels_catalog_faq_consult
                        CatalogLabel.NetworkPlan ->
                            R.string.nfc_idfm_tracking_labels_catalog_network_plan
                        CatalogLabel.Interrogation ->
                            R.string.nfc_idfm_tracking_labels_catalog_interrogation
                        CatalogLabel.Offer -> R.string.nfc_idfm_tracking_labels_catalog_offer
                        CatalogLabel.OfferCgu -> R.string.nfc_idfm_tracking_labels_catalog_offer_cgu
                        CatalogLabel.OfferValidate ->
                            R.string.nfc_idfm_tracking_labels_catalog_offer_validate
                        CatalogLabel.OfferPaymentFailure ->
                            R.string.nfc_idfm_tracking_labels_catalog_offer_payment_failure
                        CatalogLabel.SisError -> R.string.nfc_idfm_tracking_labels_catalog_sis_error
                        CatalogLabel.PaylineError ->
                            R.string.nfc_idfm_tracking_labels_catalog_payline_error
                    }
                    is TrackingLabel.SavLabel -> when (trackingLabel) {
                        SavLabel.InstallationProblem ->
                            R.string.nfc_idfm_sav_tracking_labels_installation_problem
                        SavLabel.OtherRequest ->
                            R.string.nfc_idfm_sav_tracking_labels_other_request
                        SavLabel.DifficultyToTopup ->
                            R.string.nfc_idfm_sav_tracking_labels_difficulty_to_topup
                        SavLabel.ValidationProblem ->
                            R.string.nfc_idfm_sav_tracking_labels_validation_problem
                        SavLabel.Proof -> R.string.nfc_idfm_sav_tracking_labels_proof
                        SavLabel.RefundForfait ->
                            R.string.nfc_idfm_sav_tracking_labels_refund_forfait
                        SavLabel.ValidationProblemContactUs ->
                            R.string.nfc_idfm_sav_tracking_labels_validation_problem_contact_us
                        SavLabel.InstallationProblemUnderstood ->
                            R.string.nfc_idfm_sav_tracking_labels_installation_problem_understood
                        SavLabel.InstallationProblemSuccessBuy ->
                            R.string.nfc_idfm_sav_tracking_labels_installation_problem_success_buy
                        SavLabel.ValidationRefundRequest ->
                            R.string.nfc_idfm_sav_tracking_labels_refund_request
                        SavLabel.Yes -> R.string.nfc_idfm_sav_tracking_labels_another_request_yes
                        SavLabel.No -> R.string.nfc_idfm_sav_tracking_labels_another_request_no
                        SavLabel.DumpFailRetry ->
                            R.string.nfc_idfm_sav_tracking_labels_dump_fail_retry
                        SavLabel.DumpFailContinue ->
                            R.string.nfc_idfm_sav_tracking_labels_dump_fail_continue
                        SavLabel.AnotherRequestSend ->
                            R.string.nfc_idfm_sav_tracking_labels_another_request_send
                    }
                }
            )
        }
    }
}
