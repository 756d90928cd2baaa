package com.quavinia.fusion.feature.burgermenu.ui.adapter

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * These values become adapter view types and renderer keys, so they must stay distinct.
 */
object BurgerMenuGroupConst {
    const val TOOLBAR = 0
    const val ACCOUNT_DISCONNECTED = 10
    const val ACCOUNT_CONNECTED = 15
    const val TRAVEL_DECLARATION = 16
    const val LOYALTY = 17
    const val PROFILE = 20
    const val SCREEN = 25
    const val LEGAL_MENTIONS = 30
    const val VERSION = 40

    @IntDef(
        TOOLBAR,
        ACCOUNT_DISCONNECTED,
        ACCOUNT_CONNECTED,
        TRAVEL_DECLARATION,
        LOYALTY,
        PROFILE,
        SCREEN,
        LEGAL_MENTIONS,
        VERSION
    )
    /**
     * SOURCE retention means only lint checks these values; nothing checks them at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class MenuGroup
}
