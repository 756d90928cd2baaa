package com.quavinia.sdknfccommon.installation.domain.tracking

import android.annotation.SuppressLint
import android.app.Application
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase

/**
 * Lint's MissingPermission check is turned off for every member of this class.
 */
@SuppressLint("MissingPermission")
class NfcGoogleAnalyticsTracker(
    private val application: Application,
    private val appHostSettingsRepository: AppHostSettingsRepository,
    private val nfcGetCorrelationIdUseCase: NfcGetCorrelationIdUseCase,
    private val nfcGetCalypsoSerialNumberUseCase: NfcGetCalypsoSerialNumberUseCase
) {

    /**
     * Takes the platform-level Error type by its full name, so it is not confused with another
     * Error type in scope.
     */
    fun trackError(
        googleAnalyticsScreenName: GoogleAnalyticsScreenName,
        useCase: TrackingUseCase,
        error: com.quavinia.sdkcommon.core.error.Error
    ) {
    }

    fun trackScreen(googleAnalyticsScreenName: GoogleAnalyticsScreenName) {

    }

    fun trackAction(screenName: String, action: Action, category: Category, label: Label) {

    }

    /**
     * Each label is the screen name text. Keep it exactly as written: the dash characters and
     * spacing differ from one entry to the next.
     */
    enum class GoogleAnalyticsScreenName(val label: String) {
        PASS("Interstitiel"),
        INSTALL_ELIGIBILITY("Installation - compatibilité carte SIM"),
        INSTALL_CHECK_NFC_AGENT("Installation - telecharger extension"),
        /**
         * This entry and the next use an en dash after "Installation", while the entries around
         * them use a plain hyphen.
         */
        INSTALL_SUPPORT("Installation – lancement installation cardlet"),
        INSTALL_SUPPORT_DONE("Installation – fin installation service"),
        INSTALL_ERROR_MISSING_SIM("Installation ko - sim absente"),
        INSTALL_ERROR_PHONE_NOT_ELIGIBLE("Installation ko - telephone incompatible nfc"),
        /**
         * This label has two spaces after the dash.
         */
        INSTALL_ERROR_SIM_IMCOMPATIBLE("Installation ko -  sim incompatible nfc"),
        INSTALL_ERROR_SUBSCRIPTION_ELIGIBILITY("Installation ko - abonnement incompatible nfc"),

        // Error
        TECHNICAL_ERROR("Erreur technique"),

        // Tickets
        MY_TICKETS("Mes titres"),
        MY_TICKETS_PRODUCT_DETAIL("Mes titres - fiche produit"),

        // Offers
        QUOTATIONS("Catalogue"),
        QUOTATIONS_PRODUCT_DETAIL("Catalogue - fiche produit"),

        // Payment
        RECAP("Panier"),
        CGV("Conditions générales de vente"),
        PAYMENT_MEANS("Moyens de paiement"),
        PAYMENT("Paiement"),
        PAYMENT_DENIED("Paiement - paiement refusé"),
        PAYMENT_LOADING_PAYMENT("Finalisation commande - paiement en cours"),
        PAYMENT_LOADING_MATER("Finalisation commande - mater en cours"),
        FINALIZATION_STATUS_VALID("Finalisation commande - OK"),
        FINALIZATION_STATUS_CANCELLED("Finalisation commande - annulation"),
        FINALIZATION_STATUS_FAILED("Finalisation commande - échec commande"),
        FINALIZATION_STATUS_QUIT("Finalisation commande - sortie webview"),
        FINALIZATION_STATUS_MATER_KO("Finalisation commande - mater KO"),
        FINALIZATION_STATUS_MATER_UNKNOWN("Finalisation commande - mater inconnue"),
        FINALIZATION_STATUS_CONNECTION_ERROR("Finalisation commande - erreur de connexion"),

        // Informations Personnelles
        OWNER_INFORMATION("Catalogue - Mes informations personnelles"),
        MY_TICKETS_OWNER_INFORMATION_MISSING("Mes titres - Informations personnelles manquantes"),
        VALIDATION_OK("Validation ticket - OK"),
        VALIDATION_ALREADY_OK("Validation ticket - Déjà validé"),
        VALIDATION_TECHNICAL_ERROR("Validation ticket - Erreur technique"),
        VALIDATION_NO_TICKETS("Validation ticket - Pas de ticket"),
        VALIDATION_NO_NETWORK("Validation ticket - Pas de réseau")
    }

    enum class Category(val label: String) {
        NONE("none"),
        TECHNICAL_ERROR("erreur-technique"),
        PURCHASE("Achat"),
        WIZARD("Installation"),
        CONSULTATION("Consultation")
    }

    enum class Action(val label: String) {
        NONE("none"),
        DYNAMIC("dynamique"),
        CLICK("clic"),
        SYNCHRONIZE("synchroniser"),
        NFC_ACTIVATION("Activer le NFC"),
        SEE_MORE("s'informer"),
        MODIFICATION("modifier"),
        SEE_MY_TICKETS("voir mes titres"),
        GET_MY_TICKETS("restitution titres"),
        VALIDATE_PURCHASE("valider le panier"),
        WIZARD_START("demarrer"),
        WIZARD_AUTHORIZATION("autoriser compatibilite sim"),
        WIZARD_AUTHORIZATION_NEXT("fin compatibilité SIM"),
        WIZARD_AUTHORIZATION_POPUP("push compatibilite sim"),
        WIZARD_AUTHORIZATION_USER_ACTION("cliquer push compatibilite sim"),
        WIZARD_AGENT_DOWNLOAD("telecharger extension"),
        WIZARD_AGENT_UPDATE("mettre a jour extension"),
        WIZARD_AGENT_CONTINUE("continuer"),
        WIZARD_SUPPORT_INSTALL("commencer installation sans contact"),
        WIZARD_SUPPORT_INSTALLED("fin installation"),
    }

    /**
     * The label is a var, and each enum constant is a single shared instance, so assigning a new
     * label changes it for every user of that constant.
     */
    enum class Label(var label: String) {
        NONE("none"),
        NFC_ACTIVATION("activer le nfc"),
        SYNCHRONIZE("synchroniser mes titres"),
        DYNAMIC("dynamique"),
        SEE_MORE("voir plus"),
        OWNER_MODIFICATION("modifier titulaire"),
        SEE_MY_TICKETS("voir mes titres"),
        VALIDATION("valider"),
        /**
         * Labels are not unique. Both "autoriser" and "commencer" appear twice, so a label string
         * cannot be mapped back to a single constant.
         */
        WIZARD_START("c est parti"),
        WIZARD_AUTHORIZATION("autoriser"),
        WIZARD_AUTHORIZATION_NEXT("commencer"),
        WIZARD_AUTHORIZATION_POPUP("popup autorisation appels"),
        WIZARD_AUTHORIZATION_OK("autoriser"),
        WIZARD_AUTHORIZATION_KO("refuser"),
        WIZARD_AGENT("telecharger"),
        WIZARD_SUPPORT("commencer"),
        WIZARD_SUPPORT_INSTALLED("acheter")
    }

    /**
     * The labels are text describing the tracked operation and are passed along with trackError.
     */
    enum class TrackingUseCase(val label: String) {
        PASS_INIT("lancement du module pass"),
        INSTALL_SUPPORT("installation du support"),
        INSTALL_ELIGIBILITY("vérification de l'éligibilité complète"),
        INSTALL_CHECK_NFC_AGENT("vérification de l'agent NFC"),
        GET_MY_TICKETS("récupération du contenu du support"),
        MATERIALIZE_MY_TICKETS("matérialisation des tickets"),
        FETCH_OFFERS("récupération des offres"),
        PAYMENT_INIT("demande de paiement"),
        PAYMENT("paiement"),
        GET_PAYMENT_MEANS("récupération des moyens de paiement"),
        DELETE_PAYMENT_MEANS("suppression des moyens de paiement"),
        VALIDATION("validation de titre de transport")
    }

    /**
     * Pairs a fixed dimension slot with its text value.
     */
    data class CustomDimension(val dimension: Dimension, val value: String)

    /**
     * The index is set for each constant, not taken from the ordinal. The ordinals run 0 to 3, but
     * the indexes are 4, 7, 10 and 15, so reordering the constants does not change them.
     */
    enum class Dimension(val index: Int) {
        HOST_APP(4),
        ERROR_DESCRIPTION(7),
        CALYPSO_SERIAL_NUMBER(10),
        LAST_ADDED_PRODUCT_TO_CART_LABEL(15)
    }
}
