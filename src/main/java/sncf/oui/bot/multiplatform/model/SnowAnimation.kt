package sncf.oui.bot.multiplatform.model

/**
 * Plain class, not data class: distinct instances never compare equal.
 */
@Suppress("RedundantVisibilityModifier")
class SnowAnimation : ResponseItem
