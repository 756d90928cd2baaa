package sncf.oui.bot.multiplatform.model

/**
 * The delay defaults to 0 but is nullable, so readers must handle null.
 */
data class CloseBot(
    val delay: Long? = 0L,
    val successAction: Boolean = false
) : ResponseItem
