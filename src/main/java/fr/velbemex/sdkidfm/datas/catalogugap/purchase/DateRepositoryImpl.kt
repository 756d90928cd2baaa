package fr.velbemex.sdkidfm.datas.catalogugap.purchase

import android.app.Application
import fr.velbemex.sdkidfm.datas.catalogugap.R
import fr.velbemex.sdkidfm.domains.catalog.CheckDateValidityUseCase
import fr.velbemex.sdkidfm.domains.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domains.purchase.DateRepository
import javax.inject.Inject
import org.joda.time.DateTime

class DateRepositoryImpl @Inject constructor(
    private val application: Application
) : DateRepository {
    
    override suspend fun getDateIndex(
        availableDates: List<List<OfferDateValidity>>?,
        date: DateTime
    ): Int {
        // Stays -1 when the list is null or no group matches.
        var indexSelected = -1
        // There is no early exit, so when several groups match, the last matching index wins.
        availableDates?.forEachIndexed { index, item ->
            if (item.first().contains(date)) {
                indexSelected = index
            }
        }
        return indexSelected
    }
    
    override suspend fun getDateStringList(
        dateTimeList: List<DateTime>,
        checkDateValidityUseCase: CheckDateValidityUseCase
    ): List<String> {
        // The prompt string comes first, so the result is one entry longer than dateTimeList. For
        // example, 3 dates give 4 strings, and date i sits at index i + 1.
        return mutableListOf(application.getString(R.string.nfc_idfm_bottom_sheet_choose_day)).apply {
            addAll(dateTimeList.map {
                checkDateValidityUseCase.getDateTimeToString(it)
            })
        }.toList()
    }
    
    override suspend fun getDateTimeList(
        indexesWhenZoneSelectedFirst: List<Int>?,
        offerDates: List<List<OfferDateValidity>>,
        checkDateValidityUseCase: CheckDateValidityUseCase
    ): List<DateTime> {
        val selectedVoyageDateTimeList = mutableListOf<DateTime>()
        
        // A null index list means every group is used. Out-of-range or repeated indexes add
        // nothing, and the output keeps the order of offerDates, not of the index list.
        if (indexesWhenZoneSelectedFirst != null) {
            offerDates.filterIndexed { index, _ ->
                indexesWhenZoneSelectedFirst.contains(index)
            }.flatten().forEach { offerDateValidity ->
                selectedVoyageDateTimeList.addAll(checkDateValidityUseCase.getDateList(offerDateValidity))
            }
        } else {
            offerDates.flatten().forEach { offerDateValidity ->
                selectedVoyageDateTimeList.addAll(checkDateValidityUseCase.getDateList(offerDateValidity))
            }
        }
        
        return selectedVoyageDateTimeList
    }
    
    override suspend fun getDateTimeTitle(
        offerDates: List<OfferDateValidity>,
        checkDateValidityUseCase: CheckDateValidityUseCase
    ): List<DateTime> {
        val availableDatesTitle = mutableListOf<DateTime>()
        offerDates.forEach { offerDateValidity ->
            availableDatesTitle.addAll(checkDateValidityUseCase.getDateList(offerDateValidity))
        }
        return availableDatesTitle
    }
}
