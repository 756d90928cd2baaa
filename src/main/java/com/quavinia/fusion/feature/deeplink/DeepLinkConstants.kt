package com.quavinia.fusion.feature.deeplink

/**
 * Actions, hosts, paths and query keys used by the deep-link dispatcher. Hosts are matched after
 * lowercasing, so any new host value must be all lowercase to match.
 */
object DeepLinkConstants {

    /**
     * Dynamic-link detection checks whether the incoming host is contained in this string.
     */
    private val BASE_URL = "https://dynamiclinks.example"

    fun getBASE_URL() : String{
        return BASE_URL
    }

    // Action
    const val ACTION_ITINERARY_HOME_FROM_SHORTCUT = "com.quavinia.fusion.ACTION_ITINERARY_HOME_FROM_SHORTCUT"

    // Paths
    const val DEEPLINK_PATH_SEARCH_ITINERARIES = "/search"

    const val DEEPLINK_PATH_SNCF_DOWNLOAD = "/sncf/download.html"

    // Hosts
    const val DEEPLINK_HOST = "appun"

    /**
     * On this host only the download and correspondence-break paths open the dashboard. Any other
     * path is dropped.
     */
    const val DEEPLINK_HOST_VSCT = "www.links-host.example"

    const val DEEPLINK_HOST_BUY_TICKETS = "buytickets"

    /**
     * Transports, VTC and taxi each open the dashboard under a different feature flag.
     */
    const val DEEPLINK_HOST_OPEN_TRANSPORTS = "itinerairebuytransports"
    const val DEEPLINK_HOST_OPEN_VTC = "itinerairebuyvtc"
    const val DEEPLINK_HOST_OPEN_TAXI = "itinerairebuytaxi"

    const val DEEPLINK_HOST_OPEN_CONNECT_HOME = "connecthome"

    const val DEEPLINK_HOST_OPEN_TAFFIC_INFOS_IDF = "tafficinfosidf"
    const val DEEPLINK_HOST_OPEN_TAFFIC_INFOS_REGION = "tafficinfosregion"

    const val DEEPLINK_HOST_OPEN_G30_GUARANTEE = "g30guarantee"
    const val DEEPLINK_HOST_OPEN_TICKETS = "tickets"
    const val DEEPLINK_HOST_OPEN_TICKET_IMPORT = "ticketimport"

    const val DEEPLINK_HOST_OPEN_AROUND_ME_LIGHT_SCOOTER = "lightscooter"
    const val DEEPLINK_HOST_OPEN_HELP = "help"

    const val DEEPLINK_HOST_AROUND_STATION = "aroundstation"
    const val DEEPLINK_HOST_OPEN_STATIONS = "stations"
    const val DEEPLINK_HOST_OPEN_CUSTOMER_SERVICE = "sncfcustomerservice"
    const val DEEPLINK_HOST_OPEN_TORROLIX_NETWORK = "torrolix"
    const val DEEPLINK_HOST_OPEN_ITINERARIES = "itineraries"

    const val DEEPLINK_HOST_OPEN_FAVORITES = "favorites"
    const val DEEPLINK_HOST_OPEN_FAVORITE_PLACES = "favoriteplaces"

    const val DEEPLINK_HOST_OPEN_HOME = "home"

    const val DEEPLINK_TAC_PATH_CORRESPONDANCE_BREAK = "/correspondencebreak"

    const val DEEPLINK_TAC_HOST_CORRESPONDANCE_BREAK = "correspondencebreak"

    // Query params
    const val DEEPLINK_QUERY_STATION_UIC_BOARD = "uic"

    /**
     * Uses the same "uic" key as DEEPLINK_QUERY_STATION_UIC_BOARD.
     */
    const val DEEPLINK_QUERY_AROUND_STATION_UIC = "uic"

    const val DEEPLINK_QUERY_TORROLIX_NETWORK_ID = "networkId"

    // TAC
    const val DEEPLINK_TOKEN_TAC = "tokenId"

    // Action
    const val ACTION_IDFM_ACTION_APP_TICKET = "idfm.action.app.tickets"

    // Calypso serial number logging action and extra key
    const val ACTION_LOG_CALYPSO_SERIAL_NUMBER = "com.quavinia.fusion.action.LOG_CALYPSO_SERIAL_NUMBER"
    /**
     * Intent extra key that goes with the action above.
     */
    const val ACTION_LOG_CALYPSO_SERIAL_NUMBER_KEY = "LOG_CALYPSO_SERIAL_NUMBER_KEY"
}
