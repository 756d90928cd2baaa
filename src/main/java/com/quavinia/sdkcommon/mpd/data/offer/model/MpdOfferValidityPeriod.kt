package com.quavinia.sdkcommon.mpd.data.offer.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime
import org.joda.time.Months

data class MpdOfferValidityPeriod(
    @SerializedName("dateDebut") val startingDate: DateTime,
    @SerializedName("dateFin") val endingDate: DateTime
) : Serializable {

    fun isMonthly(): Boolean {
        // The end date is inclusive, so one day is added: a full 31-day month counts as one.
        val months = Months.monthsBetween(startingDate, endingDate.plusDays(1))
        return months.months == 1
    }

}
