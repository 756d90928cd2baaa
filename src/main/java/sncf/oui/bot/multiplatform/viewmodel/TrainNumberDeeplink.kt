package sncf.oui.bot.multiplatform.viewmodel

import fr.jalvinor.bot.connector.mobile.model.MobileTrain
import sncf.oui.bot.multiplatform.model.DeepLink

data class TrainNumberDeeplink(
    override val action: String = "TRAIN_NUMBER",
    override val delay: Long = 1000,
    val content: MobileTrain
) : DeepLink() {

    override fun toValuesMap(): Map<String, Any> {
        var values = mutableMapOf<String, Any>("trainNumber" to content.number)

        // The date is added only when present, so the map may hold trainNumber alone.
        content.date?.let {
            values["date"] = it
        }
        return values.toMap()
    }
}
