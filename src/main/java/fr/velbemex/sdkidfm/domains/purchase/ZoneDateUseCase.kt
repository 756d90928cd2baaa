package fr.velbemex.sdkidfm.domains.purchase

import fr.velbemex.sdkidfm.domains.catalog.CheckDateValidityUseCase
import fr.velbemex.sdkidfm.domains.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domains.catalog.model.OfferZone

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * Every method forwards its arguments unchanged to the date or zone repository and returns its
 * result as is, nulls included.
 */
class ZoneDateUseCase @Inject constructor(
    private val zoneRepository: ZoneRepository,
    private val dateRepository: DateRepository
) {
    suspend fun getDateIndex(
        availableDates: List<List<OfferDateValidity>>?,
        date: DateTime
    ): Int {
        return dateRepository.getDateIndex(availableDates, date)
    }

    /**
     * The date validity use case is passed on each call rather than injected, so the caller
     * decides which checker the repository uses.
     */
    suspend fun getDateTimeList(
        indexesWhenZoneSelectedFirst: List<Int>?,
        offerDates: List<List<OfferDateValidity>>,
        checkDateValidityUseCase: CheckDateValidityUseCase
    ): List<DateTime> {
        return dateRepository.getDateTimeList(indexesWhenZoneSelectedFirst, offerDates, checkDateValidityUseCase)
    }

    suspend fun getDateTimeTitle(
        offerDates: List<OfferDateValidity>,
        checkDateValidityUseCase: CheckDateValidityUseCase
    ): List<DateTime> {
        return dateRepository.getDateTimeTitle(offerDates, checkDateValidityUseCase)
    }

    suspend fun getDateStringList(
        dateTimeList: List<DateTime>,
        checkDateValidityUseCase: CheckDateValidityUseCase
    ): List<String> {
        return dateRepository.getDateStringList(dateTimeList, checkDateValidityUseCase)
    }

    /**
     * The repository returns a non-null list here; the nullable return type only widens it.
     */
    suspend fun getOfferZoneList(
        indexWhenDateSelectedFirst: Int?,
        offerZones: List<List<OfferZone>>
    ): List<OfferZone> {
        return zoneRepository.getOfferZoneList(indexWhenDateSelectedFirst, offerZones)
    }

    suspend fun getZoneIndexes(
        availableZones: List<List<OfferZone>>?,
        offerZone: OfferZone
    ): List<Int> {
        return zoneRepository.getZonesIndexes(availableZones, offerZone)
    }

    suspend fun getZoneStringList(offerZoneList: List<OfferZone>): List<String> {
        return zoneRepository.getZoneStringList(offerZoneList)
    }

    /**
     * Null from the repository is passed on, so callers must handle three outcomes.
     */
    suspend fun isZoneUpdatable(offerZone: OfferZone?, indexesWhenZoneSelectedFirst: List<Int>?): Boolean {
        return zoneRepository.isZoneUpdatable(offerZone, indexesWhenZoneSelectedFirst)
    }
}
