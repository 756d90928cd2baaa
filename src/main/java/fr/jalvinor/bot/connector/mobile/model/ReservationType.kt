package fr.jalvinor.bot.connector.mobile.model

/**
 * Entries compare by declaration order: TGVMAX, then DEFAULT, then OPTION.
 */
enum class ReservationType {
    TGVMAX,
    DEFAULT,
    OPTION
}
