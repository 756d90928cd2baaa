package com.quavinia.fusion.common.tracking

/**
 * Each constant carries the string in `label`; that string, not the constant's `name`, is what a
 * tracked event shows. Renaming a constant leaves its label unchanged, but editing a label changes
 * what is reported. Label values are not unique: "Voiture", "Contacts", "Taxi", "Clic-sur-IDFM"
 * and "Clic-sur-ajouter-un-billet" each belong to two constants, so a label string alone cannot
 * identify one constant. Adding or reordering constants shifts `ordinal` and the order of
 * `values()`, but not any label.
 */
enum class Label(val label: String) {

    None("None"),

    Eligible("Eligible"),
    Transport("Transport"),
    /**
     * Has the same label as EVENT_LABEL_CAR.
     */
    Car("Voiture"),
    Bike("Velo"),
    Ter("TER"),

    /**
     * Has the same label as Maas_Vtc_Type_Taxi.
     */
    Taxi("Taxi"),
    Vtc("VTC"),
    IDFM("IDFM"),
    NfcStras("NFC Stras"),

    Scan("Scanner"),
    Import("Importer"),
    BuyTicket("Acheter billet abonnement"),
    Favoris("Favoris"),
    Trajets("Trajets"),
    Gares("Gares"),
    Actualites("Actualites"),
    InfoTraffic("InfoTraffic"),
    SeeAlternativeItinerary("Voir les itineraires alternatifs"),
    DismissAlternativeItinerary("Masquer les itineraires alternatifs"),
    SeeNextTrain("Voir les prochains train"),
    DismissNextTrain("Masquer les prochains trains"),
    RequestCompensation("Demander une indemnisation"),
    ShareMyDelay("Partager mon retard"),
    AfficherMesOptions("Afficher mes options"),

    TabBarDashboardScreen("Accueil"),
    /**
     * The accented "ê" makes this one of the few non-ASCII labels; most other labels write French
     * words without accents.
     */
    TabBarStationsScreen("Gares et arrêts"),
    TabBarTicketsScreen("Titres"),
    TabBarReportScreen("Signaler"),
    TabBarAlertScreen("Alertes"),

    Maas_PurchaseIntent("Intention achat"),
    Maas_ValidatePayment("Validation paiement"),
    Maas_ConsultCgv("Consultation CGV"),


    Maas_Vtc_Type_Berline("Berline"),
    Maas_Vtc_Type_Monospace("Monospace"),
    Maas_Vtc_Type_Taxi("Taxi"),
    Maas_Vtc_InProgress_Sms("SMS"),
    Maas_Vtc_InProgress_Call("Appel"),
    Maas_Vtc_Cancel("Annulation"),
    Maas_Vtc_In_Progress("Suivi course"),
    Maas_Carpooling_Karos("Karos"),
    Maas_Carpooling_Blablalines("Blablalines"),


    Maas_Success("Success"),
    Maas_SMS_Success("SMS success"),
    Maas_SMS_Confirm("Confirmation SMS"),
    Maas_SMS_Failure("SMS non recu"),
    Maas_FAQ("Questions frequentes"),
    Maas_Contact_Us("Nous contacter"),
    Maas_Expired_Offer("Offre expiree"),
    Maas_Technical_Error("Erreur technique"),
    Maas_Driver_Unavailabled("Chauffeur indisponible"),
    Maas_Cancellation_Impossible("Annulation impossible"),
    Maas_Invalid_Phone_Number("Numero telephone invalide"),
    Maas_Invalid_Activation_Code("Code SMS invalide"),
    Maas_Cant_Delete_Card("Commande en cours suppression CB impossible"),
    Maas_Course_Cancelled_By_Driver("Course annulee par le chauffeur"),
    Maas_Simultaneus_order_forbiden("Commande simultanee"),
    Maas_Validate("Validation"),
    Maas_Connect_Rediction("Redirection connect"),
    Maas_Save("Enregistrer"),
    Maas_Add_Paiement_Card("Ajouter ma carte de paiement"),
    Maas_Order_Cancel("Annulation course"),
    Maas_ConsultCGU("Consultation CGU"),

    Maas_Torrolix_Clic_Valider("Clic-sur-valider"),
    Maas_Torrolix_Clic_Annuler("Clic-sur-annuler"),
    /**
     * Ends with a hyphen, so on its own it gives an incomplete label. For example, "Clic-sur-" +
     * "valider" gives "Clic-sur-valider", the same string as Maas_Torrolix_Clic_Valider.
     */
    Maas_Torrolix_Clic_Prefix("Clic-sur-"),
    Maas_Torrolix_Clic_sur_Autovalidation("Clic-sur-valider-autovalidation"),
    Maas_Torrolix_Clic_sur_QR("Clic-sur-valider-QR"),
    Maas_Torrolix_Clic_Sur_Lumiere("Clic-sur-lumiere"),
    Maas_Torrolix_Clic_Sur_Pas_De_QRCode("Clic-sur-pas-de-QR-code"),
    Maas_Torrolix_Clic_Sur_Code_Activation("Clic-sur-valider-code-activation"),
    Maas_Torrolix_Clic_sur_Reessayer("Clic-sur-reessayer"),
    Maas_Torrolix_Clic_sur_Afficher("Clic-sur-afficher"),
    Maas_Torrolix_Clic_sur_Edenred("Clic-sur-MEA Edenred"),

    /**
     * Differs from EVENT_LABEL_CLICK_ON_CLOSE ("clic-sur-fermer") only in the case of the first
     * letter, so an exact string comparison treats them as two labels.
     */
    CLICK_CLOSE("Clic-sur-fermer"),

    CLICK_LOGO("Clic-sur-logo"),


    Filter("Filtre"),

    Click_Itinerary_Scheduled("Clic-sur-itineraire-planifie"),
    Click_Itinerary_Favorite("Clic-sur-itineraire-favoris"),
    Click_Itinerary_Scheduled_Added("Confirmation-enregistrement-itineraire-planifie"),
    Click_Itinerary_Favorite_Added("Confirmation-enregistrement-itineraire-favoris"),
    EVENT_LABEL_AUTOCOMPLETE_WORK("Travail"),
    EVENT_LABEL_AUTOCOMPLETE_HOME("Maison"),
    EVENT_LABEL_AUTOCOMPLETE_OTHER_ADDRESS("Autre adresse"),
    EVENT_LABEL_AUTOCOMPLETE_POSITION("Position"),
    EVENT_LABEL_AUTOCOMPLETE_RECENT_SEARCH("Recherche recente"),
    /**
     * Has the same label "Contacts" as EVENT_LABEL_PERMISSION_ACCESS_CONTACT. Autocomplete and
     * permission events can only be told apart by the other event fields.
     */
    EVENT_LABEL_AUTOCOMPLETE_CONTACT("Contacts"),
    EVENT_LABEL_PERMISSION_ACCESS_CONTACT("Contacts"),
    EVENT_LABEL_PERMISSION_ACCESS_CALENDAR("Calendrier"),

    EVENT_LABEL_DEEPLINK_TAC_OPENED("Assistant"),
    EVENT_LABEL_REQUEST_COMPENSATION("Request compensation"),
    /**
     * This is a format pattern, not a finished label. String.format(label, 3) gives "Choix 3", but
     * sending it unformatted keeps the literal "%d".
     */
    EVENT_LABEL_SAT_SURVEY_CHOICE("Choix %d"),

    EVENT_LABEL_BUY_DEMAT_CARDS("clic-redirection-oui-achat-carteco"),

    EVENT_LABEL_ACCOUNT_CREATION_EMAIL_REDIRECTION("Ouvrir messagerie"),
    EVENT_LABEL_ACCOUNT_CREATION_INVALID_EMAIL("Mail invalide"),

    EVENT_LABEL_ITINERARY_SEARCH_OPTIONS("Clic-sur-appliquer"),
    EVENT_LABEL_ITINERARY_FAVORITE_APPLY("Clic-sur-itineraire-appliquer"),
    EVENT_LABEL_ITINERARY_FAVORITE_REINIT("Clic-sur-itineraire-reinitialiser"),

    EVENT_LABEL_ITINERARY_SEARCH_OPTIONS_DATE_CHANGE("Changement-date"),
    EVENT_LABEL_ORDER_HISTORY_DETAIL_DISPLAY_TICKET("Consulter-billet"),

    EVENT_LABEL_CLICK_BUY_TICKET_FROM_ITINERARY_DETAIL_JOURNEY_IDFM("Clic-achat-IDFM"),

    EVENT_LABEL_BAR_INTERCITES_CONSULT_MENU("clic-consulte-carte-intercites"),
    EVENT_LABEL_BAR_INTERCITES_BOOK_MENU("clic-commande-intercites"),
    EVENT_LABEL_BAR_INTERCITES_CLICK_ON_I_ORDER("Clic-sur-je-commande"),

    EVENT_LABEL_DISRUPTION_COMPONENT("composant-perturbation-fiche-trajet"),
    EVENT_LABEL_DISRUPTION_ITINERARY_SEARCH("composant-perturbation-recherche-iti"),
    EVENT_LABEL_COMPLETE_PROFIL("Completer profil"),
    EVENT_LABEL_DISRUPTION_TICKETS("composant-perturbation-titres"),

    EVENT_LABEL_EDIT_PERSONAL_DATA("Edition infos perso"),
    EVENT_LABEL_EDIT_CREDIT_CARD_DATA("Edition CB"),
    EVENT_LABEL_EDIT_BILLING_ADDRESS("Edition adresse de facturation"),
    EVENT_LABEL_FILTER_LINE("Eviter une ligne"),
    EVENT_LABEL_FILTER_STATIONS("Eviter une correspondance"),
    EVENT_LABEL_FITLER_TRANSPORT_MODES("Filtrer les transports"),

    EVENT_LABEL_CHECK_VERSION_UPGRADE("mettre a jour"),
    EVENT_LABEL_CHECK_VERSION_UPGRADE_LATER("plus tard"),
    EVENT_LABEL_ITINERARY_SAVE_ERROR("Message d'erreur"),
    EVENT_LABEL_ITINERARY_PEDESTRIAN("redirection-itineraire-pieton"),
    EVENT_LABEL_ITINERARY_RESULTS_ITEM("Clic-sur-cardlet"),
    EVENT_LABEL_BIKE_REDIRECTION("clic-bouton-redirection-velo"),
    EVENT_LABEL_CLICK_SWITCH_ON("clic-Switch-ON"),
    EVENT_LABEL_CLICK_SWITCH_OFF("clic-Switch-OFF"),
    EVENT_LABEL_ACCEPT_POPIN("clic-popin-j'accepte"),
    EVENT_LABEL_DENY_POPIN("clic-popin-plus tard"),
    /**
     * Ends with a hyphen like Maas_Torrolix_Clic_Prefix, so it gives a complete label only once a
     * suffix is appended.
     */
    EVENT_LABEL_REDIRECTION("clic-redirection-"),
    EVENT_LABEL_LOGIN_TO_CONNECT("Me connecter"),
    EVENT_LABEL_CREATE_CONNECT_ACCOUNT("Creer un compte"),
    EVENT_LABEL_ADD_TRAFFIC_INFO_TO_DASHBOARD("Clic-sur-ajouter-linfo-trafic-de-vos-lignes"),
    EVENT_LABEL_ADD_FAVORITE_TO_DASHBOARD("Clic-sur-ajouter-un-itineraire-quotidien"),
    EVENT_LABEL_ADD_STATION_TO_DASHBOARD("Clic-sur-ajouter-une-gare-ou-un-arret"),
    /**
     * Has the same label as EVENT_LABEL_ADD_TICKET, so the dashboard origin is not visible in the
     * label itself.
     */
    EVENT_LABEL_ADD_TICKET_FROM_DASHBOARD("Clic-sur-ajouter-un-billet"),
    EVENT_LABEL_SEARCH_ITINERARY_FROM_DASHBOARD("Clic-sur-rechercher-un-itineraire"),

    EVENT_LABEL_SHOW_BURGER_MENU("Afficher"),

    EVENT_LABEL_BURGER_MENU_PARAMETERS("Clic-sur-parametres"),
    EVENT_LABEL_BURGER_MENU_ADDRESSES("Clic-sur-adresses"),
    EVENT_LABEL_BURGER_MENU_TRAFFIC_INFO("Clic-sur-infos-trafic"),
    EVENT_LABEL_BURGER_MENU_OFFLINE_PLANS("Clic-sur-plans"),
    EVENT_LABEL_BURGER_MENU_ORDER_HISTORY("Clic-sur-mes-commandes"),
    EVENT_LABEL_BURGER_MENU_G30("Clic-sur-garantie-g30"),
    EVENT_LABEL_BURGER_MENU_DELAY_REPORT("Clic-sur-bulletin-de-retard"),
    EVENT_LABEL_BURGER_MENU_HELP_AND_CONTACT("Clic-sur-aide-et-contact"),
    EVENT_LABEL_BURGER_MENU_LEGAL_MENTIONS("Clic-sur-mentions-legales"),

    EVENT_LABEL_ADD_ADDRESS_HOME("Ajout adresse - Maison"),
    EVENT_LABEL_ADD_ADDRESS_WORK("Ajout adresse - Travail"),
    EVENT_LABEL_ADD_ADDRESS_RDV("Clic-sur-rdv"),
    EVENT_LABEL_ADD_ADDRESS_OTHER("Ajout adresse - Autre adresse"),
    EVENT_LABEL_ADDRESS_SEARCH("Resultat Recherche Itineraires"),

    EVENT_LABEL_CAR("Voiture"),
    EVENT_LABEL_SEARCH_BAR_DASHBOARD("Clic-sur-barre-de-recherche"),
    EVENT_LABEL_ADD_TICKET_LOGO("Clic-sur-logo-ajouter-un-billet"),
    EVENT_LABEL_ADD_TICKET("Clic-sur-ajouter-un-billet"),
    EVENT_LABEL_SCAN_TICKET_LOGO("Clic-sur-logo-scanner-un-billet"),
    EVENT_LABEL_SCAN_TICKET("Clic-sur-scanner-un-billet"),

    EVENT_LABEL_CLICK_CARTO("Clic-carto-dashboard"),
    EVENT_LABEL_CLICK_CONNECT("Clic-sur-je-me-connecte-connect"),
    EVENT_LABEL_CLICK_TGVMAX("Clic-sur-je-me-connecte-tgvmax"),
    EVENT_LABEL_OPEN_BOT("Clic-sur-logo-commande-vocale"),

    EVENT_LABEL_CATALOG_CLICK_TER("Clic-sur-TER"),
    EVENT_LABEL_CATALOG_CLICK_VTC("Clic-sur-VTC"),
    EVENT_LABEL_CATALOG_CLICK_TAXI("Clic-sur-Taxi"),
    /**
     * Has the same label as EVENT_LABEL_IDFM_CLIC.
     */
    EVENT_LABEL_CATALOG_CLICK_IDFM("Clic-sur-IDFM"),
    EVENT_LABEL_CATALOG_CLICK_STRASBOURG("Clic-sur-Strasbourg"),
    EVENT_LABEL_CATALOG_CLICK_TORROLIX("Clic-sur-Torrolix"),

    EVENT_LABEL_ALERT_CLICK_CONFIRM("Clic-sur-confirmer"),

    EVENT_LABEL_CLICK_ON_BOOK_YOUR_TICKET("Clic-sur-reserver-votre-billet"),
    EVENT_LABEL_CLICK_ON_TER_TICKET("Clic-sur-billet-ter"),
    EVENT_LABEL_CLICK_ON_BUY("Clic-sur-acheter"),

    EVENT_LABEL_FULL_PAGE_DASHBOARD_MAP("carte-dashboard-pleine-page"),
    /**
     * Unlike EVENT_LABEL_CLICK_ON_BOOK_YOUR_TICKET, this label is the visible button text, with
     * spaces and an accent rather than a hyphenated ASCII form.
     */
    EVENT_LABEL_BUTTON_BOOK_YOUR_TICKET("Réserver votre billet"),
    EVENT_LABEL_BUTTON_TER_TICKET("Billet TER"),
    EVENT_LABEL_BUTTON_BUY("Acheter"),

    EVENT_LABEL_DIDOMI_ACCEPT_AND_CONTINUE("Clic-sur-accepter-et-fermer"),
    EVENT_LABEL_DIDOMI_CONTINUE_WITHOUT_ACCEPTING("Continuer-sans-accepter"),
    EVENT_LABEL_ONBOARDING_NEXT_CLICK("Clic-sur-suivant"),
    EVENT_LABEL_ONBOARDING_SKIP_CLICK("Clic-sur-passer"),
    EVENT_LABEL_ONBOARDING_DISMISS_CLICK("Clic-sur-c-est-parti"),

    EVENT_LABEL_BATCH_ONBOARDING_ACCEPT_CLICK("Clic-sur-activer-maintenant"),
    EVENT_LABEL_BATCH_ONBOARDING_DENY_CLICK("Clic-sur-plus-tard"),

    EVENT_LABEL_GEOLOCATION_FOREGROUND_DENY_CLICK("Clic-Sur-refuser"),
    EVENT_LABEL_GEOLOCATION_FOREGROUND_ACCEPT_CLICK("Clic-sur-autoriser"),

    EVENT_ACTION_CLICK_GO_TO_OPTIONS("Clic-sur-acceder-aux-options"),

    EVENT_ACTION_CLICK_PRIVACY("Clic-sur-consulter-notre-charte-de-confidentialite"),

    EVENT_LABEL_REPORT_COMPLETED("Signalement-complet"),
    EVENT_LABEL_CLICK_ON_MAKE_REPORT("Clic-sur-faire-un-signalement"),

    EVENT_LABEL_CLICK_ON_OPEN_MA_GARE_SNCF("clic-sur-ouvrir-ma-gare-sncf"),

    EDENRED_POPIN_BACK("Clic-sur-Croix"),
    EDENRED_POPIN_KNOW_MORE("Clic-sur-En savoir plus"),
    EDENRED_POPIN_CLIC_BUY_TICKET("Clic-sur-Acheter le billet TER"),

    /**
     * Labels in this group start with a lowercase "clic", while most earlier click labels use
     * "Clic". Labels compared exactly will not match across that case difference.
     */
    EVENT_LABEL_CLICK_ON_ADD("clic-sur-ajouter"),
    EVENT_LABEL_CLICK_ON_POPUP_AFFLUENCE("clic-sur-encart-affluence"),
    EVENT_LABEL_CLICK_ON_USEFUL("clic-sur-utile"),
    EVENT_LABEL_CLICK_ON_NOT_USEFUL("clic-sur-pas-utile"),
    EVENT_LABEL_CLICK_ON_CLOSE("clic-sur-fermer"),
    EVENT_LABEL_IDFM_CLIC("Clic-sur-IDFM"),



}
