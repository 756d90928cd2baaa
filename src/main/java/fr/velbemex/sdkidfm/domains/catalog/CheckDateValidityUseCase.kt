package fr.velbemex.sdkidfm.domains.catalog

import fr.velbemex.sdkidfm.domains.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Use case to manage offer date validity
 * */
class CheckDateValidityUseCase @Inject constructor(private val offerDateValidityRepository: OfferDateValidityRepository) {

    /**
     * returns date time associate to [offerDate]
     * */
    fun getDateList(offerDate: OfferDateValidity): List<DateTime> {
        return offerDateValidityRepository.getDateList(offerDate)
    }

    /**
     * returns the string formatted date associate to [date]
     * */
    fun getDateTimeToString(date: DateTime): String {
        return offerDateValidityRepository.getDateTimeToString(date)
    }

    /**
     * returns the string title date associate to [offerDates]
     * */
    fun getDateTitle(offerDates: List<OfferDateValidity>, dateTimes: List<DateTime>): String {
        // Both lists go to the repository unchanged. No check is made here that their sizes match.
        return offerDateValidityRepository.getDateTitle(offerDates, dateTimes)
    }

    /**
     * Check the possibility to building the end date from [date] and compatible with [indexWhenDateSelectedFirst] and [availableDates]
     * */
    suspend fun getEndDate(
        date: DateTime?,
        indexWhenDateSelectedFirst: Int?,
        availableDates: List<List<OfferDateValidity>>?
    ): DateTime? {
        // All three inputs and the result may be null. The repository alone decides what a missing
        // date, index or list of available dates produces.
        return offerDateValidityRepository.getEndDate(
            date,
            indexWhenDateSelectedFirst,
            availableDates
        )
    }

    /**
     * Check the possibility to building the start date from [date]
     * */
    suspend fun getStartDate(date: DateTime?): DateTime? {
        // A null date is accepted and passed on, and a null result is allowed.
        return offerDateValidityRepository.getStartDate(date)
    }
}
