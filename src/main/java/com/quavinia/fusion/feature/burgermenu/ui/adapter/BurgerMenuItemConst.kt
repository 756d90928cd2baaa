package com.quavinia.fusion.feature.burgermenu.ui.adapter

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Values are ids passed to the click listener and must stay distinct; their order does not follow
 * the declaration order.
 */
object BurgerMenuItemConst {
    const val CLOSE_MENU = 10
    const val SETTINGS = 20
    const val OFFLINE_PLANS = 90
    const val ACCOUNT_DISCONNECTED = 30
    const val ACCOUNT_CONNECTED = 40
    const val LOYALTY_CARDS = 55
    const val TER_DECLARATION = 42
    const val TRANSILIEN_DECLARATION = 43
    const val TGV_MAX = 60
    const val OLD_FID_ACCOUNT = 45
    const val MY_ADDRESSES = 70
    const val ORDER_HISTORY = 100
    const val G30 = 110
    const val TRAFFIC_INFO = 80
    const val DELAY_REPORT = 120
    const val LOYALTY_FID = 50
    const val LOYALTY_FID_AVAILABLE = 51
    const val LOYALTY_FID_CREATED = 53
    const val HELP_AND_CONTACT = 140
    const val LEGAL_MENTIONS = 150
    const val VERSION = 160

    /**
     * A new constant must also be listed here, or lint rejects it wherever MenuItem is required.
     */
    @IntDef(
        CLOSE_MENU,
        SETTINGS,
        OLD_FID_ACCOUNT,
        OFFLINE_PLANS,
        ACCOUNT_DISCONNECTED,
        ACCOUNT_CONNECTED,
        MY_ADDRESSES,
        LOYALTY_CARDS,
        LOYALTY_FID,
        LOYALTY_FID_AVAILABLE,
        LOYALTY_FID_CREATED,
        TER_DECLARATION,
        TRANSILIEN_DECLARATION,
        TGV_MAX,
        G30,
        TRAFFIC_INFO,
        DELAY_REPORT,
        ORDER_HISTORY,
        HELP_AND_CONTACT,
        LEGAL_MENTIONS,
        VERSION
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class MenuItem
}
