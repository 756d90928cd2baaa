package com.quavinia.fusion.common.tracking

/**
 * Each constant pairs a name with the label string it exposes. Labels are not unique: several
 * constants below share one, so a label cannot be mapped back to a single constant. Kotlin's
 * valueOf matches constant names, not labels. Inserting or moving entries changes ordinal values
 * and the order of values().
 */
enum class Action(val label: String) {
    /**
     * Labels are case-sensitive plain strings. This one is lowercase, while most others start with
     * a capital letter.
     */
    None("none"),
    LoginPasswordSame("login-mdp-same"),
    Supprimer("Supprimer"),
    Modifier("Modifier"),
    Mes_RDV("Mes RDV"),
    /**
     * Labels keep unaccented spelling throughout, for example "Creer" and "Selectionner". New
     * entries should follow the same spelling so that string matches against existing values stay
     * consistent.
     */
    Create("Creer"),
    Enregistrer("Enregistrer"),
    Afficher("Afficher"),
    Afficher_CAD("Afficher CAD"),
    Dupliquer("Dupliquer"),
    Telecharger("Telecharger"),
    Mot_De_Passe_Oublie("Mot de Passe Oublie"),
    Pause("Pause"),
    Abonnement("Abonnement"),
    Filtrer("Filtrer"),
    Options("Options"),
    Plus_De_Resultats("Plus De Resultats"),
    Contacter("Contacter"),
    Appel("Appel"),
    SMS("SMS"),
    SMS_BURGER_MENU("Activation sms burger menu"),
    Geoloc("Geoloc"),
    Ajouter("Ajouter"),
    Completer("Completer"),
    Connecter("Connecter"),
    Deconnecter("Deconnecter"),
    Reconnecter("Reconnecter"),
    Partager("Partager"),
    Rechercher("Rechercher"),
    Option_Recherche_Coach_Enabled("switch-search-car-macron"),
    Select("Selectionner"),
    Scanner("Scanner"),
    Rediriger("Rediriger"),
    Masquer("Masquer"),
    Alternatives("Alternatives"),
    Inscription_Fidelite("Inscription Fidelite"),
    Activate("Activer"),
    Import("Importer"),
    Deactivate("Desactiver"),
    Accepter("Accepter"),
    Refuser("Refuser"),
    Skip("Passer"),
    Wifi_On_Board("Wifi a bord"),
    By_Pass("Contourner"),
    Later("Plus tard"),
    Submit("Valider"),
    Select_CAD("Selectionner CAD"),
    Select_RDV("Selectionner RDV"),
    Select_History("Selectionner Historique"),
    Select_Location("Selectionner Position"),
    Select_Line_Stop("Selectionner Station"),
    /**
     * Shares the label "Signaler" with EVENT_ACTION_REPORT.
     */
    Report("Signaler"),
    Send("Envoyer"),
    See_Order("Voir ma commande"),
    /**
     * Shares its label with EVENT_ACTION_BAR_INTERCITES_BOOK_MENU, so the two produce identical
     * values.
     */
    Preorder_Intercites("Precommander Intercite"),
    /**
     * Shares its label with EVENT_ACTION_BAR_INTERCITES_CONSULT_MENU.
     */
    Consult_Order_Intercites("Afficher menu Intercite"),
    Go_To_Home("Aller a ma maison"),
    Change_Transport_Mode("Voiture - Resultat de recherche"),
    TRANSPORT_MODE_CHANGED("Changement mode de transport"),
    Ticket_Bus("Billet Bus"),
    Ticket_Ter("Billet TER"),
    Faq_Ter("FAQ - TER"),
    Plier("Plier"),
    Deplier("Deplier"),
    Transilien_Perturbation("Perturbation Transilien"),
    Transilien_Suppression("Transilien supprime"),
    /**
     * Same label as EVENT_ACTION_DELAY_ON_ARRIVAL, so the two cannot be told apart by label.
     */
    DelayedArrival("Retard a l'arrivee"),
    ImportantDelayOrSuppression("Retard important ou suppression"),
    CompromisedConnection("Correspondance compromise"),
    Itinerary("Itineraire"),
    Catalog("Catalogue"),
    Search("Recherche"),
    Home("Home"),

    //maas
    Maas_AddCreditCard("Ajout de CB"),
    Maas_Vtc_CloseDetail("Fermer details vtc"),
    Maas_Vtc_Loading("Commande en cours"),
    /**
     * Same label as EVENT_ACTION_VALIDATION_PAYMENT.
     */
    Maas_ValidatePayment("Validation paiement"),
    Maas_ConsultCgv("Consultation CGV"),
    Maas_InProgress("Suivi course"),
    Maas_CreditCard_Delete("Suppression de CB"),
    Maas_Carpooling_Shown("Apparition co-voiturage"),
    Maas_Carpooling_Click_From_Itinerary("Clic depuis itineraire"),
    /**
     * Maas_Order_Detail carries this exact label too.
     */
    Maas_Detail_Commande("Details de la commande"),
    Maas_Uncomplete_Profil("Completer profil"),
    Maas_Personal_data("Informations personnelles"),
    Maas_Order_Detail("Details de la commande"),
    Maas_Torrolix_Selection_Ville("MaaS Torrolix - Selection ville"),
    Maas_Torrolix_Selection_Titre_Transport("MaaS Torrolix - Selection du titre de transport"),
    Maas_Torrolix_Selection_Edenred("MaaS Torrolix -Affichage MEA Edenred"),
    /**
     * Shares "Achats" with EVENT_ACTION_TICKETS.
     */
    Maas_Torrolix_Achats("Achats"),
    Maas_Torrolix_Popin_Confirmation_Validation_Ticket_Validable_Autovalidation("MaaS Torrolix - popin confirmation validation ticket validable autovalidation"),
    Action_Maas_Torrolix("MaaS Torrolix"),
    Maas_Torrolix_Scan_QRCode("MaaS Torrolix - scan QR code"),
    Maas_Torrolix_Saisie_Numero_Du_QRCode("MaaS Torrolix - Saisie numero du QR code"),
    Maas_Torrolix_Erreur_QRCode_pas_valable("MaaS Torrolix - Erreur QR code pas valable"),
    Maas_Torrolix_Erreur_Code_Activation("MaaS Torrolix - Erreur saisie code activation"),
    Maas_Commande_Confirmee("MaaS - Commande confirmee"),

    Click_Thumbnail("clic vignette"),
    Add_Station_And_Stop("ajout de gare et arret"),
    Add_Itinerary("ajout itineraire"),

    EVENT_ACTION_ERROR("Erreur"),
    EVENT_ACTION_MENU_UPDATE_PROFILE("modifier le profil"),
    /**
     * Differs from EVENT_ACTION_LAUNCH_CONNEXION's label only by the case of the first letter. Any
     * case-insensitive comparison would merge the two.
     */
    EVENT_ACTION_MENU_CONNEXION("connexion"),
    EVENT_ACTION_MENU_FID("cartes et abonnements"),
    EVENT_ACTION_MENU_TGV_MAX("tgvmax"),
    EVENT_ACTION_MENU_OFFLINE_PLANS("plans"),
    EVENT_ACTION_MENU_ORDER_HISTORY("commandes"),
    EVENT_ACTION_MENU_G30("g30"),
    EVENT_ACTION_MENU_DELAY_REPORT("bulletin de retard"),
    EVENT_ACTION_MENU_HELP_AND_CONTACT("aide et contact"),
    EVENT_ACTION_MENU_LEGAL_MENTIONS("mentions legales"),
    EVENT_ACTION_MENU_SETTINGS("parametres"),
    EVENT_ACTION_MENU_CLOSE("fermer"),

    EVENT_ACTION_AUTOCOMPLETE("Autocomplete"),
    EVENT_ACTION_PERMISSION_ACCESS("Permission acces"),
    EVENT_ACTION_DEEPLINK_OPENED("Ouverture deeplink"),
    EVENT_ACTION_LAUNCH_CONNEXION("Connexion"),
    EVENT_ACTION_DECONNEXION("Deconnexion"),
    EVENT_ACTION_REDIRECTION_FREEFLOATING_AROUND_ME("FreeFloating"),
    EVENT_ACTION_FAQ("Consultation FAQ"),
    EVENT_ACTION_DELAY_ON_ARRIVAL("Retard a l'arrivee"),
    EVENT_ACTION_CGU("Consultation CGU"),

    EVENT_ACTION_SAT_SURVEY_HAPPY("Content"),
    EVENT_ACTION_SAT_SURVEY_UNHAPPY("Pas content"),
    EVENT_ACTION_SAT_SURVEY_NEUTRAL("Moyen content"),
    EVENT_ACTION_SAT_SURVEY_NOT_ANYMORE("Ne plus demander"),
    EVENT_ACTION_SAT_SURVEY_PLAY_STORE("Redirection vers le Google play store"),
    EVENT_ACTION_SAT_SURVEY_CLOSE("Fermeture CSat"),

    EVENT_ACTION_BOT_OPENED("ouverture Bot"),
    EVENT_ACTION_BOT_REDIRECTED("Redirection Bot"),
    EVENT_ACTION_BOT_CANCELLED("fermeture Bot"),

    EVENT_ACTION_ACCOUNT_FID_MIGRATION("Migration connect via fid"),
    EVENT_ACTION_ACCOUNT_PERSONAL_INFO_VALIDATION("Validation info perso"),
    EVENT_ACTION_ACCOUNT_CREATION("creation connect"),
    EVENT_ACTION_ACCOUNT_CONNECTION_SUCCESS("succes connexion"),

    EVENT_ACTION_REFUND_TER_OPENED("clic annulation"),
    EVENT_ACTION_PROOF_TER_OPENED("clic justificatif"),
    EVENT_ACTION_SHOW_PROOF_TER_BUTTON("affichage justificatif"),

    /**
     * Its label is identical to that of the Dashboard constant.
     */
    EVENT_ACTION_BANNER_CARD_CLICK("Dashboard"),
    EVENT_ACTION_CLICK_DEMAT_CARDS("Clic sur Carte de reduction Aucune"),
    /**
     * The label is stored exactly as written. Nothing in this enum fills in or rewrites any part
     * of it.
     */
    EVENT_ACTION_AB_TEST_VARIATION("all_all_variationId__id"),
    EVENT_ACTION_TICKET_TRAIN("Trains"),
    EVENT_ACTION_ITINERARY_DATE_SEARCH_OPTIONS("Choisir Date - Resultat de recherche"),
    EVENT_ACTION_ITINERARY_SEARCH_RESULTS("Resultat Recherche Itineraires"),
    EVENT_ACTION_ITINERARY_DETAIL_JOURNEY("Fiche trajet"),

    EVENT_ACTION_BILLING_ADDRESS("Adresse de facturation"),
    EVENT_ACTION_BILLING_ADDRESS_BURGER_MENU("Adresse de facturation burger menu"),
    EVENT_ACTION_ADD_CREDIT_CARD("Ajout de CB burger menu"),
    EVENT_ACTION_MISSING_PHONE_NUMBER("Telephone manquant"),
    EVENT_ACTION_MISSING_BILLING_ADDRESS("Adresse manquante"),

    EVENT_ACTION_ORDER_HISTORY_DETAIL("Detail commande"),


    EVENT_ACTION_BAR_INTERCITES_CONSULT_MENU("Afficher menu Intercite"),
    EVENT_ACTION_BAR_INTERCITES_BOOK_MENU("Precommander Intercite"),

    EVENT_ACTION_DISRUPTION_COMPONENT_CLICKED("clic-composant-perturbation"),
    EVENT_ACTION_DELAY_REPORT_TER_INTER_CITES_CLICKED("ouverture parcours TER IC"),
    EVENT_ACTION_VALIDATION_PAYMENT("Validation paiement"),

    EVENT_ACTION_BIKE_TAB("Onglet-velo"),
    /**
     * The labels here and on the next line are generic words. Telling these events apart from
     * other "Affichage" or "clic" events depends on the constant, not the label.
     */
    EVENT_ACTION_CHECK_VERSION_UPGRADE_DISPLAY("Affichage"),
    EVENT_ACTION_CHECK_VERSION_UPGRADE_CLIC("clic"),

    EVENT_ACTION_SETTINGS_OPTIN_UNIQUE("Ancrage Notification"),
    EVENT_ACTION_DIALOG_OPTIN_UNIQUE("pop-in-ouverture de l'app"),
    EVENT_ACTION_ITINERARY_DETAIL_CO2_CLIC("clic-co2"),

    EVENT_ACTION_CONNECT_ACCOUNT_HOME("Accueil connexion compte"),


    /**
     * Duplicates EVENT_ACTION_BANNER_CARD_CLICK's label.
     */
    Dashboard("Dashboard"),
    EVENT_ACTION_TICKETS("Achats"),
    EVENT_ACTION_USER_TICKETS("Vos titres"),
    EVENT_ACTION_STATIONS("Vue Ensemble Gares"),
    EVENT_ACTION_ALERTS("Alertes"),
    EVENT_ACTION_REPORT("Signaler"),
    EVENT_ACTION_ADD_TICKET("Ajout un Billet"),
    EVENT_ACTION_BURGER_MENU("Burger Menu"),
    Itinerary_Favorite_transport_mode_filter("Itineraires favoris - overlay mode de transports"),
    Itinerary_Detail_overlay_save("Fiche trajet overlay enregistrement"),
    EVENT_ACTION_COMPOSITION_TRAIN_POINT_INTERROGATION("point interrogation"),
    EVENT_ACTION_NEW_ALERT_IDF("Nouvelle alerte IDF"),
    EVENT_ACTION_NEW_ALERT("Nouvelle alerte"),
    EVENT_ACTION_FULL_PAGE_DASHBOARD_MAP("carte dashboard pleine page"),
    EVENT_ACTION_DIDOMI("Ecran-consentement-didomi"),
    /**
     * The four onboarding labels differ only in the ordinal word. Adding a screen means adding a
     * new constant with its own label.
     */
    ONBOARDING_FIRST_SCREEN("Premier-ecran-onboarding"),
    ONBOARDING_SECOND_SCREEN("Deuxieme-ecran-onboarding"),
    ONBOARDING_THIRD_SCREEN("Troisieme-ecran-onboarding"),
    ONBOARDING_FOURTH_SCREEN("Quatrieme-ecran-onboarding"),
    EVENT_ACTION_BATCH_ONBOARDING("Onboarding-batch-notification"),
    GEOLOCATION_FOREGROUND("Geolocalisation-popup-foreground"),
    EVENT_ACTION_GEOLOCATION_FOREGROUND("Ecran-contextuel-autoriser-la-geolocalisation"),
    EVENT_ACTION_STATION_SERVICES("Services en gare"),
    POP_UP_EDENRED("Pop Up Edenred"),
    EVENT_ACTION_ITINERARY("Itineraires"),
    EVENT_ACTION_USEFUL("utile"),
    EVENT_ACTION_NOT_USEFUL("pas utile"),
    EVENT_ACTION_IDFM_TECHNICAL_ERROR("NFC IDFM - Erreur technique"),
}
