package fr.velbemex.sdkidfm.domains.purchase

import fr.velbemex.sdkidfm.domains.catalog.model.OfferZone

/**
 * Zone lists are indexed per offer, so the returned indexes refer to positions in the outer list.
 */
interface ZoneRepository {
    suspend fun getZonesIndexes(availableZones: List<List<OfferZone>>?, offerZone: OfferZone): List<Int>
    suspend fun getOfferZoneList(
        indexWhenDateSelectedFirst: Int?,
        offerZones: List<List<OfferZone>>
    ): List<OfferZone>

    suspend fun isZoneUpdatable(offerZone: OfferZone?, indexesWhenZoneSelectedFirst: List<Int>?): Boolean

    suspend fun getZoneStringList(offerZoneList: List<OfferZone>): List<String>
}
