package fr.velbemex.sdkidfm.domains.catalog.repository

import fr.velbemex.sdkidfm.domains.catalog.model.OfferDateValidity
import org.joda.time.DateTime

interface OfferDateValidityRepository {
    suspend fun getStartDate(date: DateTime?): DateTime?

    /**
     * Date, index and available dates may each be null; a null date gives a null end date.
     */
    suspend fun getEndDate(
        date: DateTime?,
        indexWhenDateSelectedFirst: Int?,
        availableDates: List<List<OfferDateValidity>>?
    ): DateTime?

    fun getDateTitle(offerDates: List<OfferDateValidity>, dateTimes: List<DateTime>): String

    fun getDateTimeToString(date: DateTime): String

    fun getDateList(offerDate: OfferDateValidity): List<DateTime>
}
