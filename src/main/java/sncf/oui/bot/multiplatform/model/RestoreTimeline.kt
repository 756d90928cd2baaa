package sncf.oui.bot.multiplatform.model

/**
 * delay is nullable as well as defaulting to 0, so callers must handle both.
 */
data class RestoreTimeline(val delay: Long? = 0) : ResponseItem
