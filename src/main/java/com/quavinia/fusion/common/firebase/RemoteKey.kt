package com.quavinia.fusion.common.firebase

/**
 * Each entry's string is the parameter name read from remote config. The constant name is only the
 * Kotlin handle. Renaming a constant leaves the lookup unchanged, but editing a string changes
 * which parameter is read.
 */
enum class RemoteKey(val string: String) {
        CONNECT_BASE_URL_ENDPOINT("connect_base_url"),
        CONNECT_CLIENT_ID("connect_clientId"),
        CONNECT_CLIENT_SECRET("connect_clientSecret"),
        MY_ACCOUNT_BASE_URL("moncompte_base_url"),
        BUY_LOYALTY_CARDS_BASE_URL("buy_loyalty_cards_base_url"),

        CONTACT_US_FAQ_URL("contact_us_faq_url"),
        CONTACT_US_TRANSILIEN_URL("contact_us_transilien_url"),
        LEGAL_MENTIONS_URL("legal_mentions_url"),
        SNCF_CGU_URL("sncf_cgu_url"),
        TGV_FORM_URL("tgv_form_url"),

        /**
         * The key text is used verbatim, including the double underscore before the suffix.
         */
        AB_TEST_VARIATION_ID("all_all_variationId__id"),

        /**
         * Keys in this group end in a double underscore plus a property suffix (__visibility,
         * __position). That suffix is part of the key.
         */
        TER_MAP_WRAPPER_VISIBILITY("fiche_trajet_ter_map_wrapper__visibility"),
        TER_BUTTOM_STICKY("fiche_trajet_ter_buttom_area_buttom_ter__position"),
        FIREBASE_EXPERIMENT("firebase_experiment"),
        /**
         * Each geolocation consent variant A, B and C is a separate key, not one key with three
         * values.
         */
        AB_TEST_GEOLOC_VAR_A("display_geoloc_consentA"),
        AB_TEST_GEOLOC_VAR_B("display_geoloc_consentB"),
        AB_TEST_GEOLOC_VAR_C("display_geoloc_consentC"),

        TRAVEL_DECLARATION_ENABLED("travel_declaration_enabled"),
        TRAVEL_DECLARATION_TER_URL("travel_declaration_ter_url"),
        TRAVEL_DECLARATION_TRANSILIEN_URL("travel_declaration_transilien_url"),

        BANNER_URL("banner_url"),
        BANNER_IMAGE_URL("banner_image_url"),
        BANNER_TEXT_COLOR("banner_text_color"),
        BANNER_BACKGROUND_COLOR("banner_background_color"),
        CAN_SHOW_BANNER("can_show_banner"),
        BANNER_SUBTITLE("banner_subtitle"),
        BANNER_TITLE("banner_title"),
        BANNER_URL_TICKETS("banner_url_tickets"),
        BANNER_IMAGE_URL_TICKETS("banner_image_url_tickets"),
        BANNER_TEXT_COLOR_TICKETS("banner_text_color_tickets"),
        BANNER_BACKGROUND_COLOR_TICKETS("banner_background_color_tickets"),
        BANNER_SUBTITLE_TICKETS("banner_subtitle_tickets"),
        BANNER_TITLE_TICKETS("banner_title_tickets"),
        BANDEAU_TITRES("bandeau_titres"),

        EDENRED_MOBILITE("edenred_mobilite"),
        EDENRED_TER_VTC_TAXI("edenred_ter_vtc_taxi"),

        REFRESH_OSCAR_USER("refresh_oscar_user"),

        MAAS_KARHOO_FAQ_QUESTION_URL("maas_karhoo_faq_question_url"),
        MAAS_LE_BUS_DIRECT_FAQ_QUESTION_URL("maas_le_bus_direct_faq_question_url"),
        MAAS_UBER_FAQ_QUESTION_URL("maas_uber_faq_question_url"),
        MAAS_KARHOO_ZENDESK_FORM_URL("maas_karhoo_zendesk_form_url"),
        MAAS_LE_BUS_DIRECT_ZENDESK_FORM_URL("maas_le_bus_direct_zendesk_form_url"),
        MAAS_UBER_ZENDESK_FORM_URL("maas_uber_zendesk_form_url"),

        MAAS_TORROLIX_FAQ_QUESTION_URL("maas_torrolix_faq_question_url"),
        MAAS_TORROLIX_CONTACT_US_FORM_URL("maas_torrolix_contact_us_form_url"),

        AFFLUENCE_ROADMAP_ENABLED("affluence_roadmap_enabled"),
        AFFLUENCE_SEARCH_ITINERARY_RESULT_ENABLED("affluence_search_itinerary_result_enabled"),

        /**
         * Some strings keep mixed or upper case, unlike the snake_case majority. Their case must
         * be preserved.
         */
        TGV_JEUNE("TGV_Jeune"),
        CHATBOT_ENABLED("chatbot_enabled"),

        TER_FAQ("TER_FAQ"),
        TER_FAQ_URL("TER_FAQ_URL"),

        STOP_SELL_ENABLED("stop_sell_enabled"),
        STOP_SELL_DETAIL_ENABLED("stop_sell_detail_enabled"),
        /**
         * The STOP_ and non-STOP redirect flags are two independent keys. Neither is derived from
         * the other.
         */
        STOP_REDIRECT_SNCFCONNECT("stop_redirect_SNCFCONNECT"),
        REDIRECT_SNCFCONNECT("redirect_SNCFCONNECT"),
        STOP_CUSTOMER_SERVICE("stop_customer_service"),
        DISPLAY_STAT_COUNT("display_stat_count"),

        /**
         * The stop_Assistant group has exactly two call-to-action slots, each with a title and a
         * URL key.
         */
        STOP_ASSISTANT("stop_Assistant"),
        STOP_ASSISTANT_TITRE("stop_Assistant_titre"),
        STOP_ASSISTANT_DESCRIPTION("stop_Assistant_description"),
        STOP_ASSISTANT_CTA_1_TITRE("stop_Assistant_cta_1_titre"),
        STOP_ASSISTANT_CTA_1_URL("stop_Assistant_cta_1_url"),
        STOP_ASSISTANT_CTA_2_TITRE("stop_Assistant_cta_2_titre"),
        STOP_ASSISTANT_CTA_2_URL("stop_Assistant_cta_2_url"),


        DISRUPTION_REDIRECTION_TITLE("disruption_redirection_title"),
        DISRUPTION_REDIRECTION_DESCRIPTION("disruption_redirection_description"),
        /**
         * Constant names shorten the region, for example AUVERGNE for AuvergneRhoneAlpes. The
         * string keeps the full CamelCase region name.
         */
        DISRUPTION_REDIRECTION_URL_AUVERGNE("disruption_redirection_url_AuvergneRhoneAlpes"),
        DISRUPTION_REDIRECTION_URL_BOURGOGNE("disruption_redirection_url_BourgogneFrancheComte"),
        DISRUPTION_REDIRECTION_URL_BRETAGNE("disruption_redirection_url_Bretagne"),
        DISRUPTION_REDIRECTION_URL_CENTREVALDELOIRE("disruption_redirection_url_CentreValDeLoire"),
        DISRUPTION_REDIRECTION_URL_GRANDEST("disruption_redirection_url_GrandEst"),
        DISRUPTION_REDIRECTION_URL_HAUTSDEFRANCE("disruption_redirection_url_HautsDeFrance"),
        DISRUPTION_REDIRECTION_URL_NORMANDIE("disruption_redirection_url_Normandie"),
        DISRUPTION_REDIRECTION_URL_NOUVELLEAQUITAINE("disruption_redirection_url_NouvelleAquitaine"),
        DISRUPTION_REDIRECTION_URL_OCCITANIE("disruption_redirection_url_Occitanie"),
        DISRUPTION_REDIRECTION_URL_PACA("disruption_redirection_url_PACA"),
        DISRUPTION_REDIRECTION_URL_PAYSDELALOIRE("disruption_redirection_url_PaysDeLaLoire"),
    /**
     * This semicolon closes the entry list. Kotlin needs it before any member added to this enum.
     */
    ;

}
