package fr.jalvinor.bot.connector.mobile.model

/**
 * A when expression over this type must cover both entries.
 */
enum class QuickReplyStyle {
    PRIMARY,
    SECONDARY
}
