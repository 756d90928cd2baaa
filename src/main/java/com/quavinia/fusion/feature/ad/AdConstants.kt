package com.quavinia.fusion.feature.ad

object AdConstants {
    const val AD_UNIT_FAVORITE = "/AD_MANAGER_NETWORK_CODE/ASSISTANT-ANDROID_HOME/HP_BLOC_1"
    const val AD_UNIT_STATION = "/AD_MANAGER_NETWORK_CODE/ASSISTANT-ANDROID_HOME/HP_BLOC_2"
    const val AD_UNIT_TRAFFIC_INFO = "/AD_MANAGER_NETWORK_CODE/ASSISTANT-ANDROID_HOME/HP_BLOC_3"
    const val AD_UNIT_ITINERARY = "/AD_MANAGER_NETWORK_CODE/ASSISTANT-ANDROID_HOME/HP_BLOC_4"
    const val AD_UNIT_CATALOG = "/AD_MANAGER_NETWORK_CODE/ASSISTANT-ANDROID_HOME/HP_BLOC_BOTTOM"

    /**
     * AdsTargeting pairs each key with a value; the string itself is the targeting key, so editing
     * a value changes the key used.
     */
    const val AD_TARGET_LOCATION_KEY = "hp_ville"
    const val AD_TARGET_ORIGIN_CITY = "villed"
    const val AD_TARGET_DESTINATION_CITY = "villea"
    const val AD_TARGET_PLATFORM_KEY = "platform"
    const val AD_TARGET_DEVICE_KEY = "device"
    const val AD_TARGET_BANNER_KEY = "banner_is_shown"
    const val AD_TARGET_FID_KEY = "user_has_fid"
    const val AD_TARGET_TGV_MAX_KEY = "user_has_tgv_max"
    const val AD_TARGET_CONNECTED_USER_KEY = "connected_user"
    const val AD_TARGET_NEW_USER_KEY = "new_user"
    /**
     * cartes_co and cartes_co_exp are filled from the same filtered card list, so their entries
     * line up by position.
     */
    const val AD_TARGET_DEMAT_CARDS_KEY = "cartes_co"
    const val AD_TARGET_DEMAT_CARDS_EXPIRATION_DATES_KEY = "cartes_co_exp"
    const val AD_TARGET_IMPORTED_TRAVELS_ORIGIN_KEY = "import_travel_origin"
    const val AD_TARGET_IMPORTED_TRAVELS_DESTINATION_KEY = "import_travel_desti"

    // possible values for AD_TARGET_PLATFORM_KEY
    const val Platform = "Android"
}
