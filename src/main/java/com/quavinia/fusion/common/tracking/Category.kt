package com.quavinia.fusion.common.tracking

/**
 * Tracking categories, each with a display label. Labels are not unique: several constants share
 * one, so a label alone cannot tell them apart. Labels mix French and English, casing and accents,
 * so keep them verbatim and never derive them from the constant name.
 */
enum class Category(val label: String) {
    None("None"),
    Debug_Message("test-technique"),
    /**
     * Same label as EVENT_CATEGORY_BURGER_MENU.
     */
    Burger_Menu("Burger Menu"),
    TabBar("Tab bar"),
    Resultat_Itineraires("Resultat Itineraires"),
    /**
     * Same label as EVENT_CATEGORY_ITINERARY.
     */
    Itineraire("Itineraire"),
    CarTab("Onglet voiture"),
    Repeat("Repeat"),
    Gare("Gare"),
    /**
     * Suggestion_Favoris carries this same label.
     */
    Favoris("Favoris"),
    Perturbation("Perturbation"),
    Fidelite("Fidelite"),
    Alertes("Alertes"),
    Services("Services"),
    Train("Train"),
    Train_Depart("Train depart"),
    Train_Arrivee("Train arrivee"),
    REDIRECTION_VERS_OUI("Redirection vers OUI"),
    Dashboard("Dashboard"),
    Dashboard_Setup("Parametrage Dashboard"),
    Objet_Trouve("Objet Trouve"),
    Urgence("Urgence"),
    Languages("Langues"),
    Plan("Plan"),
    Contournement("Contournement"),
    /**
     * Same label as EVENT_CATEGORY_ITINERARY_SEARCH_OPTIONS.
     */
    Options_Recherche("Options Recherche"),
    /**
     * This label is lowercase and hyphenated, unlike its neighbours; keep it exactly as written.
     */
    Option_Recherche_Coach_Enabled("switch-search-car-macron"),
    Widget_Favorites("Widget Favorites"),
    Widget_Next_Travel("Widget Next Travel"),
    Widget_3117("Widget 3117"),
    Widget_Station("Widget Station"),
    A_Proximite("Autour de moi"),
    Transilien_Delay_Report("Bulletin de retard Transilien"),
    Tickets("Tickets"),
    /**
     * ConsultTickets, BuyTickets and EVENT_CATEGORY_TICKETS all carry "Billets", so only the
     * constant tells consulting from buying.
     */
    ConsultTickets("Billets"),
    BuyTickets("Billets"),
    PlagesHoraires("Plages Horaires"),
    TER("TER"),
    TER_FAQ("TER-FAQ"),
    Info_Traffic_TER("Info trafic TER"),
    /**
     * This label contains a non-ASCII "à", and EVENT_CATEGORY_COMMAND_ON_BOARD carries the
     * identical label.
     */
    BarOrder("Commande à Bord"),
    Scanned_Ticket("Ticket Scanne"),
    Details_Train("Details Train"),
    Favorite_Places("Lieux Favoris"),
    Autocomplete("Autocompletion"),
    Quick_Itineraries("Trajets rapide"),
    Travel_Notifications("Notifications Trajet"),
    Voyages_Push("Push Voyages"),
    Transilien_Push("Push Transilien"),
    TER_Push("Push TER"),
    ETicket_Voucher("Justificatif de voyage"),
    ETicket("eBillet"),
    ONBOARDING("Onboarding"),
    Onboarding_Demat("Onboarding Demat"),
    Onboarding_Fid_Status("Onboarding Statut Fid"),
    Onboarding_Fid_Push("Onboarding Incitation Fid"),
    Onboarding_Mon_Transilien_Import("Onboarding Import Transilien"),
    Onboarding_TER_Mobile_Import("Onboarding Import TER Mobile"),
    Onboarding_New_Tickets_Fid("Onboarding Nouveaux billets Fid"),
    EVENT_CATEGORY_GEOLOCATION("Geolocalisation"),
    Incitation_Optin_Transilien("Incitation Alertes Transilien"),
    Incitation_Optin_Voyages("Incitation Opt-in Voyages"),
    TGVmax("TGVmax"),
    Notification_Push("Notification push"),
    Usual_Places("Lieux Usuels"),
    IV("IV"),
    Platform("Quai"),
    Alert_Line("Alerte ligne"),
    Faq("Faq"),
    Twitter("Twitter"),
    Cityscoot("Cityscoot"),
    Pollution("Pollution"),
    Shortcut("Shortcut"),
    /**
     * The label spells "Blocks" while the constant name spells "Blocs".
     */
    Blocs_Home("Blocks_Home"),
    Assistant("Assistant"),
    MAV_Push("Push MAV"),
    Gares_CAD("Gares CAD"),
    Suggestion_Favoris("Favoris"),
    /**
     * Maas_Vtc and Maas_Cab share their labels with EVENT_CATEGORY_VTC_MAAS and
     * EVENT_CATEGORY_TAXI_MAAS.
     */
    Maas_Vtc("VTC MaaS"),
    Maas_Cab("Taxi MaaS"),
    Maas_Carpooling("Co-voiturage"),
    New_Offers("Nouvelles offres"),
    Station_And_Stop("Gare et arret"),
    Acheter_Un_Trajet("Acheter un trajet"),
    Selection_Ville("Selection ville"),
    Fermer_Fenetre("Fermer fenetre"),
    Fermer("Fermer"),
    Selection_Titre("Selection titre"),
    Valider_Ticket_Torrolix_Ticket_Disponible("Valider ticket Torrolix - ticket disponible"),
    Valider_Ticket_Torrolix_Ticket_En_Cours("Valider ticket Torrolix - ticket en cours"),
    Valider("Valider"),
    Annuler("Annuler"),
    Erreur_Ouverture_SDK_Torrolix("Erreur ouverture SDK"),
    Lumiere("Lumiere"),
    Pas_De_QRCode("Pas de QR code"),
    ValiderCodeActivation("Valider code activation"),
    Reessayer("Reessayer"),
    Afficher_Ticket_Torrolix("Afficher ticket Torrolix"),

    /**
     * The EVENT_ prefix from here on exists only in the constant names. These labels may repeat
     * earlier ones.
     */
    EVENT_CATEGORY_BURGER_MENU("Burger Menu"),
    EVENT_CATEGORY_CLOSE_BURGER_MENU("Fermer Burger Menu"),
    EVENT_CATEGORY_BURGER_MENU_PARAMETERS("Parametrer Burger Menu"),
    EVENT_CATEGORY_ITINERARY("Itineraire"),
    EVENT_CATEGORY_TAC("TAC"),
    EVENT_CATEGORY_CONNECT("Connect"),
    EVENT_CATEGORY_ACCOUNT("Compte connect"),
    EVENT_CATEGORY_ACCOUNT_FID_MIGRATION("Creation connect - connexion via carte fid"),
    EVENT_CATEGORY_SAT_SURVEY_CHOICE("CSat - Choix"),
    EVENT_CATEGORY_SAT_SURVEY_HAPPY("CSat - Content"),
    EVENT_CATEGORY_SAT_SURVEY_NEUTRAL("CSat - Moyen Content"),
    EVENT_CATEGORY_SAT_SURVEY_UNHAPPY("CSat - Pas Content"),
    EVENT_CATEGORY_SAT_SURVEY_CLOSE("CSat - Fermeture"),
    EVENT_CATEGORY_BOT("Bot assistant"),
    EVENT_CATEGORY_REFUND_TER("Remboursement TER"),
    EVENT_CATEGORY_PROOF_TER("Justificatif TER"),
    EVENT_CATEGORY_BANNER("Bandeau merch"),
    EVENT_CATEGORY_TICKETS("Billets"),
    EVENT_CATEGORY_ITINERARY_SEARCH_OPTIONS("Options Recherche"),
    EVENT_CATEGORY_ITINERARY_SEARCH_OPTIONS_DATE_DEPARTURE("Selection heure depart"),
    EVENT_CATEGORY_ITINERARY_SEARCH_OPTIONS_DATE_ARRIVAL("Selection heure arrivee"),
    EVENT_CATEGORY_CANCEL("Annulation"),
    /**
     * EVENT_CATEGORY_REDIRECTION_IDFM carries the same label.
     */
    EVENT_CATEGORY_IDFM("IDFM"),
    EVENT_PERSONNAL_INFORMATION("Mes informations personnelles"),
    EVENT_MAAS("MaaS"),
    EVENT_CATEGORY_COMMAND_ON_BOARD("Commande à Bord"),
    EVENT_CATEGORY_MEAL_COMMAND("Commande de repas"),
    EVENT_CATEGORY_AB_TEST("AB Test"),
    EVENT_CATEGORY_DISRUPTION_COMPONENT("composant-perturbation"),
    EVENT_CATEGORY_DELAY_REPORT("Bulletin de retard"),
    EVENT_CATEGORY_VTC_MAAS("VTC MaaS"),
    /**
     * The separator in this label is an en dash, not a hyphen, so a label typed with "-" will not
     * be equal to it.
     */
    EVENT_CATEGORY_VTC_MAAS_CLIC_CARDLET("VTC MaaS – Clic Cardlet"),
    EVENT_CATEGORY_TAXI_MAAS("Taxi MaaS"),
    EVENT_CATEGORY_BIKE("Velo"),
    EVENT_CATEGORY_LIGHT_SCOOTER("Trottinette"),
    EVENT_CATEGORY_BILLING_ADDRESS("Adresse de facturation"),
    EVENT_CATEGORY_PERSONAL_DATA("MaaS donnees personnelles"),
    EVENT_CATEGORY_CB_MAAS("CB MaaS"),
    /**
     * Same label as EVENT_CATEGORY_MAP.
     */
    EVENT_AROUND_ME("Map"),
    EVENT_BURGER("Completion profil connect"),
    EVENT_CATEGORY_MAAS_TORROLIX("Consulter ticket Torrolix"),
    EVENT_CATEGORY_REDIRECTION_Torrolix("Torrolix"),
    EVENT_CATEGORY_REDIRECTION_TAXI("Taxi"),
    EVENT_CATEGORY_REDIRECTION_VTC("VTC"),
    EVENT_CATEGORY_REDIRECTION_IDFM("IDFM"),
    EVENT_CATEGORY_CHECK_VERSION_FORCED("Blocage version"),
    EVENT_CATEGORY_CHECK_VERSION_RECOMMENDED("Incitation version"),
    EVENT_CATEGORY_ITINERARY_PEDESTRIAN("Itineraire pieton"),
    EVENT_CATEGORY_ITINERARY_DETAIL("Fiche Trajet"),
    Itinerary_Detail_save("Enregistrer itineraire"),
    Itinerary_Detail_Favorite_Filter_Apply("Appliquer"),
    OPTIN_UNIQUE_CATEGORY("Optin unique Mktg"),
    EVENT_CATEGORY_ITINERARY_RESULTS_CARDLET("Cardlet"),
    Itinerary_Detail_Favortie_Transport_Mode_Filtre_Reinit("Reinitialiser"),
    Itinerary_Detail_Overlay_Close("Fermer overlay"),
    Itinerary_Detail_Overlay_Favorite("Itineraire favoris"),
    Itinerary_Detail_Overlay_Scheduled("Itineraire planifie"),
    Itinerary_Detail_Overlay_Scheduled_Successfully_Added("Itineraire planifie enregistre"),
    Itinerary_Detail_Overlay_Favorite_Successfully_Added("Itineraire favoris enregistre"),
    EVENT_CATEGORY_CUSTOMIZE_DASHBOARD("Personnalisation"),

    EVENT_CATEGORY_DASHBOARD_CRISIS("Bandeau information"),
    EVENT_CATEGORY_TRACK_3117("Appel urgence SNCF"),

    EVENT_CATEGORY_MY_ADDRESSES_HOME("Maison"),
    EVENT_CATEGORY_MY_ADDRESSES_WORK("Travail"),
    EVENT_CATEGORY_MY_ADDRESSES_RDV("RDV"),
    EVENT_CATEGORY_MY_ADDRESSES_OTHER("Adresse"),

    EVENT_CATEGORY_ADD_TICKET("Ajouter un billet"),
    EVENT_CATEGORY_ADD_TICKET_LOGO("Ajouter un billet - logo"),
    EVENT_CATEGORY_SCAN_TICKET_LOGO("Scanner un billet - logo"),
    EVENT_CATEGORY_SCAN_TICKET("Scanner un billet"),
    EVENT_CATEGORY_ADD_TICKET_BUTTON("Clic sur confirmer"),

    EVENT_CATEGORY_MAP("Map"),

    EVENT_CATEGORY_CONNECTION_CONNECT("Connexion connect"),
    EVENT_CATEGORY_CONNECTION_TGVMAX("Connexion tgvmax"),

    EVENT_CATEGORY_MENU_MY_ADDRESSES("Mes adresses"),
    EVENT_CATEGORY_MENU_TRAFFIC_INFO("Infos trafic"),
    EVENT_CATEGORY_MENU_OFFLINE_PLANS("Plans"),
    EVENT_CATEGORY_MENU_ORDER_HISTORY("Mes commandes"),
    EVENT_CATEGORY_MENU_G30("Garantie g30"),
    EVENT_CATEGORY_HELP_AND_CONTACT("Aide et contact"),
    EVENT_CATEGORY_MENU_LEGAL_MENTIONS("Mentions legales"),

    EVENT_CATEGORY_COMPOSITION_TRAIN_TEST_AFFICHAGE_COMPOSITION("Test affichage composition"),

    /**
     * Accented labels such as this one only compare equal with the same characters, so keep the
     * "é" rather than a plain "e".
     */
    EVENT_CATEGORY_CREATE_ALERT_IDF("Créer alerte IDF"),
    EVENT_CATEGORY_CREATE_ALERT_MAIN_LINE("Créer alerte trains grandes lignes"),
    EVENT_CATEGORY_CLICK_ALERT("Clic sur alerte"),

    EVENT_CATEGORY_REDIRECT_TER("Redirection vers TER"),
    EVENT_CATEGORY_REDIRECT_NFC("Redirection vers NFC"),

    EVENT_CATEGORY_CARTOGRAPHIE_GOOGLE_MAPS("Cartographie-Google Maps"),

    EVENT_CATEGORY_DISPLAY_BUTTON_REDIRECT_PURCHASE("Affichage du bouton de redirection achat"),

    EVENT_CATEGORY_REPORT_COMPLETED("Signalement complet"),
    EVENT_CATEGORY_MAKE_REPORT("Faire un signalement"),
    EVENT_CATEGORY_REDIRECT_TO_MA_GARE_SNCF("Redirection vers Ma Gare SNCF"),

    EVENT_CATEGORY_ADD("Ajouter"),

    EVENT_CATEGORY_EDENRED("Edenred"),
    EVENT_CATEGORY_POPUP_AFFLUENCE("pop up affluence"),
    EVENT_CATEGORY_SERVICE_UNAVAILABLE("Service indisponible");
}
