package com.quavinia.fusion.common.tracking

/**
 * Each label is the page name sent to analytics and the key matched by getScreenNameByLabel.
 * Labels are not unique, so a lookup by label returns only the first constant declared with it.
 */
enum class ScreenName(val label: String) {

    Resultat_Recherche_Itineraires("Resultat Recherche Itineraires"),
    /**
     * ITINERARY_DETAILS also uses "Fiche Trajet". This constant is declared first, so a lookup by
     * that label always returns it.
     */
    Fiche_Trajet("Fiche Trajet"),
    Crise("Crise"),
    Transilien_Crise("Crise Transilien"),
    Vue_Ensemble_Favoris("Vue Ensemble Favoris"),
    Vue_Ensemble_Tickets("Vue Ensemble Billets"),
    Favori("Favoris"),
    Gare("Gare"),
    Gare_Mode_Transport("Gare Mode Transport"),
    Gare_Setup("Parametrage Gares"),
    Detail_Train("Details Train"),
    Detail_Train_Composition("Details Train - affichage composition"),
    Vue_Ensemble_Gares("Vue Ensemble Gares"),
    AROUND_ME_MAP("Map"),
    /**
     * DisruptionCalendarDetails has the same label, so a lookup returns this constant.
     */
    Detail_Perturbation("Details Perturbation"),
    Programme_Fid_Connect("Connexion Programme Fidelite"),
    TGVmax_Connect("Connexion TGVmax"),
    Programme_Fid_Consult("Consultation Programme Fidelite"),
    Programme_Fid_Subscription_Ticket("Inscription Programme Fidelite - Ticket"),
    Programme_Fid_Demat_Details("Detail carte dematerialisee"),
    Programme_Fid_Demat_Subscription("Souscription Dematerialisation"),
    Programme_Fid_More_Information("En savoir plus Programme Fidelite"),
    Feedback("Votre Avis Compte"),
    /**
     * DASHBOARD repeats "Dashboard", so a lookup by that label resolves here.
     */
    DashBoard("Dashboard"),
    DashBoard_Setup("Parametrage Dashboard"),
    Station_Setup("Organiser gares"),
    Favorite_Setup("Organiser favoris"),
    Alertes("Alertes"),
    SIGNALER("Signaler"),
    Secours("3117"),
    Parametrage_Filtres_Gare("Parametrage Filtres Gare"),
    Parametrage_Filtres_Favoris("Parametrage Filtres Favoris"),
    Garantie_Ponctualite("Garantie Ponctualite"),
    FAQ("FAQ"),
    CHATBOT("CHATBOT"),
    WorkCalendar("Actualites travaux"),
    /**
     * Info_Trafic_Travaux_Status has the same label, so a lookup returns this constant.
     */
    WorkCalendarDetails("Details des travaux"),
    DisruptionCalendarDetails("Details Perturbation"),
    Lost_And_Found("Objets Trouves"),
    Station_Infos("Services en gare"),
    Station_Position("Position d'une station"),
    Reclamation("Reclamation"),
    Line_Maps("Plans de ligne"),
    Widget("Widget"),
    Parameters("Parametres"),
    Tickets("Tickets"),
    /**
     * SCAN_TICKETS repeats this label, so a lookup resolves here.
     */
    Scan_Tickets("Scanner un Billet"),
    MapsTrain("Maps Train"),
    MapsBus("Maps Bus Substitution"),
    Recherche_Acheminement("Recherche Acheminement"),
    Agence_Details("Agence - Details"),
    Info_Trafic_Travaux_Status("Details des travaux"),
    Info_Trafic_Region_Info_Content("Detail info region"),
    Info_Trafic_Nationale_Info_Content("Detail info nationale"),
    Delay_Report_Hub("Bulletin de retard - Home"),
    Delay_Report_Search("Bulletin de retard - Recherche"),
    Delay_Report_Result_List("Bulletin de retard - Resultat"),
    Delay_Report_Details("Bulletin de retard - Justificatif"),
    Edit_Favorite_Place("Lieu Favori - edition"),
    Favorite_Places("Lieux Favoris"),
    Recherche_Itineraires("Recherche Itineraires"),
    Free_Seats("Places non reservees"),
    Free_Seats_Coach("Places non reservees - Detail voiture"),
    Notification_Configuration("Configuration Notifications"),
    New_Alert("Nouvelle alerte"),
    New_Alert_IDF("Nouvelle alerte IDF"),
    Travel_Notifs("Notifications Trajet"),
    CGU("CGU"),
    TrainLayoutDetails("Details Train Paris-ci"),
    Repeat("Repeat"),
    Import_Mon_Transilien("Import Preferences Mon Transilien"),
    Import_TER_Mobile("Import Preferences TER Mobile"),
    /**
     * This is an ordinary constant with its own label, not the null that getScreenNameByLabel
     * returns when nothing matches.
     */
    None("Sans ecran"),
    TER_Regions("Liste TER CRC"),
    CRCRegion("Appel TER CRC"),
    CRCTransilien("Appel Transilien CRC"),
    Geolocation_Request("Geolocalisation"),
    /**
     * MY_CALENDAR repeats "Mes RDV", so a lookup resolves here.
     */
    Mes_RDV("Mes RDV"),
    Confirmer_adresse("Confirmer adresse calendrier"),
    Info_Trafic_IDF("Info trafic IDF"),
    Info_Trafic_Regional("Info trafic Regionale"),
    Info_Trafic_National("Info trafic Nationale"),
    Choose_Line_IV("Choisir Ligne IV"),
    Choose_Question_IV("Choisir Question IV"),
    Answer_IV("Reponse IV"),
    Mail_IV("Mail IV"),
    Loading_IV("Envoi requete IV"),
    Validate_IV("Valider IV"),
    Disruption("Perturbations"),
    Planned_Itineraries_Search("Itineraires planifies - Recherche"),
    /**
     * PLANNED_ITINERARIES repeats this label, so a lookup resolves here.
     */
    Planned_Itineraries("Itineraires planifies"),
    Planned_Itineraries_Detail("Itineraire - Fiche trajet"),
    Passed_Itineraries_Home("Itineraires passes - Accueil"),
    Passed_Itineraries("Itineraires passes"),
    Passed_Itineraries_Detail("Itineraires passes - Fiche trajet"),
    Favorites_Itineraries_Search("Itineraires favoris - Recherche"),
    Favorites_Itineraries("Itineraires favoris"),
    Favorites_Itineraries_List("Itineraires favoris - Trajets favoris"),
    /**
     * This label differs from Favorites_Itineraries_Search's only by a lowercase "r" in
     * "recherche". The comparison is case-sensitive, so the two stay distinct.
     */
    Favorites_Itineraries_Add("Itineraires favoris - recherche"),
    Favorites_Itineraries_Transport_Mode_Filter("Itineraires favoris - overlay mode de transports"),
    /**
     * The apostrophe is typographic, not ASCII "'". A label typed with the ASCII character will
     * not match.
     */
    Tickets_Consult_Detail("Billets - Consultation d’un billet"),
    Tickets_Consult_Add("Billets - Ajouter"),
    /**
     * TICKETS_OVERVIEW also uses "Achats", so a lookup resolves here.
     */
    Tickets_Consult("Achats"),
    OnBoarding("OnBoarding"),
    Maas_BusDirect_History_Detail("Bus Direct - Detail commande historique"),
    Maas_Vtc_Detail("MaaS - Details fiche"),
    Maas_Vtc_In_Progress("MaaS - Suivi course"),
    /**
     * This label uses an en dash "–" where neighbouring MaaS labels use "-". A lookup must use the
     * exact character.
     */
    Maas_Vtc_Booked("VTC MaaS – course reservee"),
    Maas_History_Detail("MaaS - Detail commande historique"),
    Maas_Vtc_Finalization_Error("VTC MaaS - echec erreur technique"),
    Maas_Commande_confirmee("MaaS - Commande confirmee"),
    Maas_Vtc_Finalization_Error_Timeout("VTC MaaS - echec erreur timeout"),
    Maas_Vtc_Loading("MaaS - Commande en cours"),
    Maas_Vtc_Cancel_Success("VTC MaaS - Validation annulation"),
    Maas_Vtc_Search_Error_No_Result("MaaS - Erreur recherche - aucun resultat"),
    Maas_Vtc_Search_Error_Early_Departure("MaaS - Erreur recherche - depart anticipe"),
    Maas_Register_Credit_Card("MaaS - Ajout de CB"),
    /**
     * Maas_Credit_Card_From_Menu has the same label, so a lookup returns this constant.
     */
    Burger_Register_Credit_Card("Enregistrement CB burger menu"),
    Maas_Register_Credit_Card_Webview("MaaS - Webview enregistrement CB"),
    Maas_Credit_Card_From_Menu("Enregistrement CB burger menu"),
    Maas_Credit_Card("Consultation CB MaaS"),
    /**
     * MAAAS_HISTORY_LIST repeats this label and is declared later, so a lookup by label can never
     * return it.
     */
    Maas_History_List("MaaS - Liste historique commandes"),
    Maas_History_CGU("Webview CGU historique"),
    Maas_Billing_Address("MaaS - adresse de facturation"),
    Burger_Phone_Billing_Address("Adresse de facturation burger menu"),
    Maas_Personal_Address("MaaS - Informations personnelles"),
    Maas_SearchResult("MaaS - Resultat de recherche"),
    Maas_Phone_Number_Validation_Page("MaaS - activation sms"),
    Maas_Payment_Complet("MaaS - Paiement profil complet"),
    Maas_Payment_Incomplet("MaaS - Paiement profil incomplet"),

    //TORROLIX
    Maas_Torrolix_SelectionVille("MaaS Torrolix - Selection ville"),
    Maas_Torrolix_SelectionTitre("MaaS Torrolix - Selection du titre de transport"),
    Maas_Torrolix_SelectionNombreTitre("MaaS Torrolix - Selection du nombre de titres achetes"),
    Burger_Phone_Number_Validation_Page("Activation sms burger menu"),
    Maas_Torrolix_Popin_Confirmation_Validation_Ticket("MaaS Torrolix - popin confirmation validation ticket validable autovalidation"),
    Maas_Torrolix_Scan_QR_Code("MaaS Torrolix - scan QR code"),
    Maas_Torrolix_Saisie_Numero_Du_QRCode("MaaS Torrolix - Saisie numero du QR code"),
    Maas_Torrolix_Erreur_QRCode_Pas_Valable("MaaS Torrolix - Erreur QR code pas valable"),
    Maas_Torrolix_Erreur_Saisie_Code_Incorrect("MaaS Torrolix - Erreur saisie code activation"),
    Maas_Torrolix_Chargement_Ticket_Valide_QR("MaaS Torrolix - chargement du ticket valide QR"),

    //WEBVIEW MENU
    Webview("Webview"),
    MAAS_CONNECT_WEBVIEW("Webview connect - parcours maas"),

    //TAGGING ACTIONS
    ITINERARY_OVERVIEW("Vue Ensemble Trajets"),
    ITINERARY_SEARCH_DETAILS("Detail - Resultat de recherche"),
    ITINERARY_DETAILS("Fiche Trajet"),
    ITINERARY_DETAILS_ADD_FAVORITE("Fiche trajet overlay enregistrement"),
    ALERTS_OVERVIEW("Vue Ensemble Alertes"),
    TICKETS_OVERVIEW("Achats"),
    STATIONS_ADD("Gares - recherche"),
    CAR_SEARCH_RESULT("Resultat de recherche - Voiture"),
    BIKE_SEARCH_RESULT("Resultat de recherche - Velo"),
    DATE_PICKER_SEARCH_RESULT("Choisir Date - Resultat de recherche"),
    OPTIONS_SEARCH_RESULT("Options - Resultat de recherche"),
    DASHBOARD("Dashboard"),
    MY_CALENDAR("Mes RDV"),
    PLANNED_ITINERARIES("Itineraires planifies"),
    SEARCH_BY_TRAIN_NUM("Recherche num train"),
    CONTACTS("Contacts"),
    IMPORT_TICKETS("Importer un Billet"),
    SCAN_TICKETS("Scanner un Billet"),
    BUY_TICKETS("Achats - Acheter"),

    //TAC
    TAC_UNAVAILABLE_SERVICE5("TAC - Service non dispo"),
    TAC_PROPOSALS_ELIGIBLE_BOOKING("TAC - Eligible resa gratuite"),
    TAC_VALIDATION_TRAIN_RESERVABLE("TAC - Validation train reservable"),
    TAC_VALIDATION_FREE_TICKET("TAC - Validation billet gratuit"),
    TAC_AN_ERROR_HAS_OCCURRED("TAC - erreur survenue"),
    TAC_TRAIN_NOT_AVAILABLE("Tac - Train plus dispo"),

    TGV_MAX("TGV max"),


    G30_SUMMARY("G30 - Accueil"),

    DELAY_REPORT("Bulletin de retard"),

    HELP_AND_CONTACT("Aide et contact"),

    CONNECT_AUTH_CHOOSER("Accueil connexion compte"),
    CONNECT_LOGIN("Webview connect"),

    //ONBOARDING CONNECT
    CONNECT_FID_MIGRATION("Creation connect - connexion via carte fid"),
    CONNECT_ACCOUNT_CREATION_EMAIL("Creation connect – renseignement email"),
    CONNECT_ACCOUNT_CREATION_FIRST_NAME("Creation connect – prenom"),
    CONNECT_ACCOUNT_CREATION_LAST_NAME("Creation connect – nom"),
    CONNECT_ACCOUNT_CREATION_BIRTH_DATE("Creation connect – date naissance"),
    CONNECT_ACCOUNT_CREATION_PASSWORD("Creation connect – creation mot de passe"),
    CONNECT_ACCOUNT_CREATION_PHONE_NUMBER("Creation connect – ajout num telephone"),
    CONNECT_ACCOUNT_CREATION_PHONE_VALIDATED("Creation connect – succes ajout num telephone"),
    CONNECT_ACCOUNT_CREATION_SUMMARY("Creation connect – validation info perso"),
    CONNECT_ACCOUNT_CREATION_EMAIL_ACTIVATION("Creation connect – email"),
    CONNECT_ACCOUNT_VALIDATED("Validation creation connect"),
    CONNECT_CREDIT_CARD_ADDED("Confirmation ajout CB"),

    CONNECT_PERSONAL_INFO("Mes infos perso"),

    MAAAS_HISTORY_LIST("MaaS - Liste historique commandes"),

    //NFC STRASBOURG
    NFC_STRASBOURG_HOME_INSTALLATION("NFC Stras – Home installation"),
    NFC_STRASBOURG_HOME_BUY("NFC Stras – Home achat"),
    NFC_STRASBOURG_MAP("NFC Stras – Plan du reseau"),

    //NFC TER
    NFC_TER_DISPLAY_TICKET("NFC TER – affichage billet"),
    NFC_TER_DISPLAY_TICKET_DETAILS("NFC TER – affichage details billets"),

    //NFC IDFM
    NFC_IDFM_DISPLAY_TICKET_DETAILS("NFC IDFM – Details billet"),
    NFC_IDFM_DISPLAY_TICKETS_ERROR("NFC IDFM – Erreur chargement titres"),

    SAT_SURVEY_OPEN("Csat Ouverture"),

    REFUND_TER_BUTTON("Remboursement TER – Bouton annuler"),

    //OD RECHERCHES AVANCEES
    OD_FILTER_LINE("Resultat Recherche Itineraires - options - Eviter une ligne"),
    /**
     * This label has two spaces before "Eviter", and a lookup must match them exactly.
     */
    OD_FILTER_STATIONS("Resultat Recherche Itineraires - options -  Eviter une correspondance"),
    OD_FITLER_TRANSPORT_MODES("Resultat Recherche Itineraires - options - Filtrer les transports"),

    BURGER_MENU("Burger Menu"),

    ITINERARY_TECHNICAL_ERROR_NETWORK("Itineraires - erreur reseau"),

    MAP_AROUND_ME_LIGHT_SCOOTER_ELECTRIC("Map - Details LIGHT_SCOOTER ELECTRIC"),
    MAP_AROUND_ME_LIGHT_SCOOTER_MECHANIC("Map - Details LIGHT_SCOOTER MECHANIC"),
    MAP_AROUND_ME_BICYCLE_ELECTRIC("Map - Details BICYCLE ELECTRIC"),
    MAP_AROUND_ME_BICYCLE_MECHANIC("Map - Details BICYCLE MECHANIC"),

    //ONBOARDING
    DIDOMI_POPUP("Ecran-consentement-didomi"),
    ONBOARDING_FIRST_SCREEN("Premier-ecran-onboarding"),
    ONBOARDING_SECOND_SCREEN("Deuxieme-ecran-onboarding"),
    ONBOARDING_THIRD_SCREEN("Troisieme-ecran-onboarding"),
    ONBOARDING_FOURTH_SCREEN("Quatrieme-ecran-onboarding"),
    BATCH_ONBOARDING("Onboarding-batch-notification"),
    GEOLOCATION_SCREEN("Ecran-contextuel-autoriser-la-geolocalisation"),

    //OTHERS
    POP_UP_EDENRED("Pop Up Edenred");

    companion object {
        @JvmStatic
        fun getScreenNameByLabel(label: String): ScreenName? {
            // The search runs over values() in declaration order and returns the first exact,
            // case-sensitive match, or null when no label matches. values() builds a fresh array
            // on every call, so each lookup copies and scans every entry.
            return values().find { screenName ->
                screenName.label == label
            }
        }
    }
}
