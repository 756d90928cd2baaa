package sncf.oui.bot.multiplatform.model

/**
 * As a data class, two imports with equal ref and name compare equal.
 */
data class ImportOrder(val ref: String, val name: String) : ResponseItem
