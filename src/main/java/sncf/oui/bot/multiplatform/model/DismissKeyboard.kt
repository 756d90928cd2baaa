package sncf.oui.bot.multiplatform.model

/**
 * As in CloseBot, the delay defaults to 0 but still admits null.
 */
data class DismissKeyboard(
    val delay: Long? = 0L
) : ResponseItem
