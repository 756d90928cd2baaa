package sncf.oui.bot.multiplatform.model

/**
 * delay defaults to 0 but may be null; treat both cases.
 */
@Suppress("RedundantVisibilityModifier")
data class Speech(val text: String, val delay: Long? = 0) : ResponseItem
