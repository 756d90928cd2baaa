package sncf.oui.bot.multiplatform.custominput

/**
 * Icons a field can show; leftIcon is nullable, so none is allowed.
 */
enum class Icon() {
    PADLOCK
}
