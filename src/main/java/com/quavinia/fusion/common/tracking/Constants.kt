package com.quavinia.fusion.common.tracking

/**
 * Tracking keys and fixed values. LANGUAGE holds the French "langue", unlike the English camelCase
 * of the other keys.
 */
object Constants {
    const val APP_PLATFORM = "android"
    const val USER_ID_KEY = "userId"
    const val DEVICE_ID_KEY = "deviceId"
    const val APP_NAME_KEY = "appName"
    const val APP_PLATFORM_KEY = "appPlatform"
    const val LANGUAGE = "langue"
    const val APP_VERSION_KEY = "appVersion"
    const val LOYALTY_CATEGORY_KEY = "loyaltyCategory"
    const val LOYALTY_STATUS_KEY = "loyaltyStatus"
    const val LOYALTY_CARDS_COUNT_KEY = "loyaltyCardsCount"
    const val TRAFFIC_INFORMATION_COUNT_KEY = "trafficInformationCount"
    const val BOOKMARKED_ROUTES_COUNT_KEY = "bookmarkedRoutesCount"
    const val NONE = "None"
    const val ACTIVE = "Active"
    const val INACTIVE = "Inactive"
    const val TGV_MAX_TYPE = "TGV Max"
    const val APP_SECTION = "appSection"
    const val SCREEN_TITLE = "screenTitle"
    const val SCREEN_NAME = "screenName"
    const val CAD_KEY = "cad"
    const val PREVIOUS_SCREEN = "previousScreen"
    const val APP_NAME = "sncfappunifiee"

    /**
     * true (expired) gives Inactive, false gives Active, and null gives None.
     */
    fun status(isExpired: Boolean?): String {
        return when (isExpired) {
            true -> INACTIVE
            false -> ACTIVE
            else -> NONE
        }
    }

}
