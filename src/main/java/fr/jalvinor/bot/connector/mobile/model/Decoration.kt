package fr.jalvinor.bot.connector.mobile.model

/**
 * Line drawn around a sentence in the timeline.
 */
enum class Decoration {
    HORIZONTAL,
    VERTICAL,
    NONE,
}
