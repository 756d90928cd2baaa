package fr.jalvinor.bot.connector.mobile.model

/**
 * Age bracket of a traveler, sent by entry name.
 */
enum class MobileAgeRank {
    BABY,
    CHILD,
    YOUNG,
    ADULT,
    SENIOR,
}
