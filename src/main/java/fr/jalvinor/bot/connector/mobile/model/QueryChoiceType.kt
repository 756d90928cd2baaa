package fr.jalvinor.bot.connector.mobile.model

/**
 * Lookup by name is case-sensitive: valueOf("CONNEXION") works, "connexion" throws.
 */
enum class QueryChoiceType {
    URL,
    TEXT,
    CONNEXION
}
