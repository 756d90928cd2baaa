package sncf.oui.bot.business

/**
 * Receivers must match this exact action string to import an order.
 */
object OuiBotIntentFilter {
    const val ACTION_IMPORT_ORDER =
        "sncf.oui.bot.IMPORT_ORDER"
}
