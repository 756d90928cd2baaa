package com.quavinia.fusion.common.tracking

import timber.log.Timber

/**
 * Describes the origin screen in which the connection flow of each association takes place
 */
enum class TrackingAnalyticsConnectOrigin(val label: String) {

    /** Unknown origin */
    UNKNOWN(""),

    /** From the burger menu */
    BURGER_MENU("Burger Menu"),

    /** From the Maas journey */
    MAAS("Parcours Maas")

    /**
     * The semicolon ends the entry list and is required before the companion object.
     */
    ;
    companion object {
        const val TAG = "TrackingAnalyticsConnectOrigin"

        const val KEY = "originConnect"

        @JvmStatic
        fun fromOrdinal(ordinal: Int): TrackingAnalyticsConnectOrigin? {
            // Any ordinal outside 0 until values().size is logged and mapped to UNKNOWN. Despite
            // the nullable return type, null is never returned.
            return when (ordinal) {
                in values().indices -> values()[ordinal]
                else -> {
                    Timber.e("Unable to find specified TrackingAnalyticsConnectOrigin")
                    UNKNOWN
                }
            }
        }
    }
}
