package sncf.oui.bot.multiplatform.custominput

/**
 * The kind of value a field takes, chosen through inputType.
 */
enum class DataType() {
    TEXT,
    NUMBER,
    DATE
}
