package sncf.oui.bot.multiplatform.viewmodel

interface Delayable {
    /**
     * Each implementer supplies its own delay. This interface fixes no unit for it.
     */
    val delay: Long
}
