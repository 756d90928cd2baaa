package fr.velbemex.sdkidfm.libraries.tracking.data.mapper

import android.app.Application
import fr.velbemex.sdkidfm.libraries.tracking.R
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingAction
import javax.inject.Inject

/**
 * Turns each tracking action into the label sent to tracking. Labels live in string resources, so
 * they can be overridden per resource configuration without changing this code.
 */
class TrackingActionMapper @Inject constructor(private val application: Application) {
    fun map(trackingAction: TrackingAction): String {
        // Resolved through the Application context, so the label follows the application's
        // configuration rather than any activity's.
        return application.getString(
            when (trackingAction) {
                TrackingAction.NfcIdfmAction.ClickPopinActivateNfcIdfm -> R.string.nfc_idfm_tracking_actions_click_popin_activate_nfc
                TrackingAction.NfcIdfmAction.Buy -> R.string.nfc_idfm_tracking_actions_buy
                TrackingAction.NfcIdfmAction.ClickPopinAuthorization -> R.string.nfc_idfm_tracking_actions_click_popin_authorization
                TrackingAction.NfcIdfmAction.OnBoarding -> R.string.nfc_idfm_tracking_actions_onboarding
                TrackingAction.NfcIdfmAction.SupportChoice -> R.string.nfc_idfm_tracking_actions_support_choice
                TrackingAction.NfcIdfmAction.Explanation -> R.string.nfc_idfm_tracking_actions_explanation
                TrackingAction.NfcIdfmAction.ErrorDiscovering -> R.string.nfc_idfm_tracking_actions_error_discovering
                TrackingAction.NfcIdfmAction.EligibilityError -> R.string.nfc_idfm_tracking_actions_eligibility_error
                TrackingAction.NfcIdfmAction.NotCompatibleCardError -> R.string.nfc_idfm_tracking_actions_not_compatible_card_error
                TrackingAction.NfcIdfmAction.PopinCache -> R.string.nfc_idfm_tracking_actions_popin_cache
                TrackingAction.NfcIdfmAction.TopupMaterializationError -> R.string.nfc_idfm_tracking_actions_topup_materialization_error
                // Shares its resource with GenericError below, so both actions produce the same
                // label and cannot be told apart downstream.
                TrackingAction.NfcIdfmAction.DiscoveryGenericError -> R.string.nfc_idfm_tracking_actions_generic_error
                TrackingAction.NfcIdfmAction.GenericError -> R.string.nfc_idfm_tracking_actions_generic_error
                TrackingAction.NavigoConnectAction.Connection -> R.string.navigo_connect_tracking_actions_connection
                TrackingAction.NavigoConnectAction.Register -> R.string.navigo_connect_tracking_actions_register
                TrackingAction.NavigoConnectAction.Intro -> R.string.navigo_connect_tracking_actions_intro
                TrackingAction.NavigoConnectAction.SendMailRegister -> R.string.navigo_connect_tracking_actions_send_mail_register
                TrackingAction.NavigoConnectAction.SendMailResetPassword -> R.string.navigo_connect_tracking_actions_send_mail_reset_password
                TrackingAction.NavigoConnectAction.MyInformation -> R.string.navigo_connect_tracking_actions_my_information
                TrackingAction.NavigoConnectAction.UserAccount -> R.string.navigo_connect_tracking_actions_user_account
                TrackingAction.NavigoConnectAction.PopupPhoto -> R.string.navigo_connect_tracking_actions_popup_photo
                TrackingAction.NavigoConnectAction.PopupPhotoLimitReached -> R.string.navigo_connect_tracking_actions_popup_limit_reached
                // Catalog actions reuse the nfc_idfm resource prefix rather than having one of
                // their own.
                TrackingAction.CatalogAction.Intro -> R.string.nfc_idfm_tracking_actions_catalog_intro
                TrackingAction.CatalogAction.Purchase -> R.string.nfc_idfm_tracking_actions_catalog_purchase
                TrackingAction.SavAction.Intro -> R.string.nfc_idfm_sav_tracking_actions_intro
                TrackingAction.SavAction.ValidationProblem -> R.string.nfc_idfm_sav_tracking_actions_validation_problem
                TrackingAction.SavAction.InstallationProblem -> R.string.nfc_idfm_sav_tracking_actions_installation_problem
                TrackingAction.SavAction.SecondContact -> R.string.nfc_idfm_sav_tracking_actions_second_contact
                TrackingAction.SavAction.PurchaseProof -> R.string.nfc_idfm_sav_tracking_actions_purchase_proof
                TrackingAction.SavAction.AnotherRequest -> R.string.nfc_idfm_sav_tracking_actions_another_request
            },
        )
    }
}
