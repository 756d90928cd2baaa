package fr.jalvinor.bot.connector.mobile.model

sealed interface MobileMessage {
    companion object {
        const val TITLE_PARAMETER = "_title"
    }

    val delay: Long

    /**
     * Defaults to no choices; messages offering alternatives override it.
     */
    fun toChoices(): Set<MobileChoice> = emptySet()

    fun toMonitoringMessage(): String = toString()

    val historizable: Boolean
}
