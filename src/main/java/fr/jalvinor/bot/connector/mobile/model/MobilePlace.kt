package fr.jalvinor.bot.connector.mobile.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable
import sncf.oui.bot.multiplatform.utils.AndroidParcel

@Serializable
@Parcelize
data class MobilePlace(
    val code: String,
    val label: String,
    val cityCode: String,
    val cityLabel: String,
) : AndroidParcel {

    /**
     * Label then code in parentheses, with no space: label "Lyon", code "ABC" gives "Lyon(ABC)".
     */
    fun toMonitoringMessage(): String {
        return "$label($code)"
    }
}
