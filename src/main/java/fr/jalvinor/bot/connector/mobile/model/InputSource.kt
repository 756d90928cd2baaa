package fr.jalvinor.bot.connector.mobile.model

/**
 * How a query was produced: typed, tapped, spoken, or sent by the app itself.
 */
enum class InputSource {
    KEYBOARD,
    CLICK,
    VOICE,
    EVENT,
}
