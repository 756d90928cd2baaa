package fr.velbemex.sdkidfm.domains.purchase

import fr.velbemex.sdkidfm.domains.catalog.CheckDateValidityUseCase
import fr.velbemex.sdkidfm.domains.catalog.model.OfferDateValidity
import org.joda.time.DateTime

/**
 * Every method suspends, and all but getDateIndex may return null instead of a list.
 */
interface DateRepository {
    suspend fun getDateTimeTitle(offerDates: List<OfferDateValidity>, checkDateValidityUseCase: CheckDateValidityUseCase): List<DateTime>

    /**
     *
     * @param offerDates the list of all available dates, grouped by zones.
     * @param indexesWhenZoneSelectedFirst the list of the index for each zones when
     * the first zone is selected.
     */
    suspend fun getDateTimeList(indexesWhenZoneSelectedFirst: List<Int>?,
                                offerDates: List<List<OfferDateValidity>>, checkDateValidityUseCase: CheckDateValidityUseCase): List<DateTime>

    suspend fun getDateIndex(availableDates: List<List<OfferDateValidity>>?, date: DateTime): Int
    /**
     * Takes a non-null list but may still return null.
     */
    suspend fun getDateStringList(dateTimeList: List<DateTime>, checkDateValidityUseCase: CheckDateValidityUseCase): List<String>
}
