package sncf.oui.bot

/**
 * Constants are camelCase, so name() gives that spelling, matching the "appLink" key checked in
 * ChatBot.
 */
enum class Parameters {
    accountLogin,
    accountToken,
    notificationToken,
    notificationDeviceType,
    appLink,
    trainNumber,
    stationName
}
