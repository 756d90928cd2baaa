package com.velbemex.mmter.ui.common.tracking.helpers

/**
 * Extra parameter keys sent beside the standard event keys.
 */
enum class TrackingAnalyticsCustomKeys(val label: String) {

    EVENT_CUSTOM_KEY_REFUND_TARIF("ter-annul-tarif"),
    EVENT_CUSTOM_KEY_REFUND_FEE("ter-annul-frais"),
    EVENT_CUSTOM_KEY_REFUND_AMOUNT("ter-annul-credit"),
    EVENT_CUSTOM_KEY_FREE_TICKET("billet-0-euros")
}
