package sncf.oui.bot.extensions

/**
 * Host app embedding the bot, as returned by Context.hostApp().
 */
enum class HostAppEnum {
    APM, OUI, UNKNOWN
}
