package fr.jalvinor.bot.connector.mobile.model

/**
 * What a train availability alert watches for.
 */
enum class MobileAlertType {
    TGVMAX,
    STANDARD,
}
