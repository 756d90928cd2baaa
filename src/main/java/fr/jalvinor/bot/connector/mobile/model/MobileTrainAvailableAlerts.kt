package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains the list of alerts.
 */
@SinceModelVersion(7)
@Serializable
@SerialName("TrainAvailableAlerts")
data class MobileTrainAvailableAlerts(
    val alerts: List<MobileTrainAvailableAlertReply>,
    override val delay: Long = 100,
    override val historizable: Boolean = true
) : MobileMessage {
    /**
     * Prints only the delay; nested alert replies never appear, however many the list holds.
     */
    override fun toString(): String = "tgvmax alerts (delay=$delay)"
}
