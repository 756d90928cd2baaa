package fr.jalvinor.bot.connector.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SinceModelVersion(version = 7)
@Serializable
@SerialName("TrainAvailableAlert")
data class MobileTrainAvailableAlert(
    val date: Long,
    val timeLabel: String,
    val origin: MobilePlace,
    val destination: MobilePlace,
    val typeLabel: String,
    val canal: CanalType,
    val canalLabel: String,
    val alertType: MobileAlertType,
    override val delay: Long = 100,
    override val historizable: Boolean = true,
) : MobileMessage {
    /**
     * Always true and has no backing field, so kotlinx.serialization leaves it out of the payload.
     */
    val isTGVMax: Boolean
        get() = true

    /**
     * Shows only delay, none of the route or date fields.
     */
    override fun toString(): String {
        return "tgvmax alerts (delay=$delay)"
    }
}
