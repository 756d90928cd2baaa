package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class TimeValidityEntity (
    @SerializedName("type")
    val type: TimeValidityType,
    @SerializedName("dateAller")
    val outwardDate: DateTime? = null,
    @SerializedName("dateRetour")
    val inwardDate: DateTime? = null,
    @SerializedName("dateDebutUtilisation")
    val startDateOfUse: DateTime? = null,
    @SerializedName("dateFinUtilisation")
    val endDateOfUse: DateTime? = null
): Serializable {
    /**
     * DATE ends at the return date, PERIOD at the end of use; null if that field is absent.
     */
    fun endDate(): DateTime? {
        return when (type) {
            TimeValidityType.DATE -> inwardDate
            TimeValidityType.PERIOD -> endDateOfUse
        }
    }

    /**
     * Mirrors endDate: outward date for DATE, start of use for PERIOD.
     */
    fun startDate(): DateTime? {
        return when (type) {
            TimeValidityType.DATE -> outwardDate
            TimeValidityType.PERIOD -> startDateOfUse
        }
    }
}
