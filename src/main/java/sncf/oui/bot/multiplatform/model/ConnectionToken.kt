package sncf.oui.bot.multiplatform.model

/**
 * This is not a data class, so two tokens with the same string are not equal.
 */
class ConnectionToken(val token: String) : ResponseItem
