package fr.jalvinor.bot.connector.mobile.model

/**
 * Encoded by entry name in MobileUrl.style, so renaming an entry changes payloads.
 */
enum class TextStyle {
    BIG,
    STANDARD,
    SMALL,
    EXAMPLES,
}
