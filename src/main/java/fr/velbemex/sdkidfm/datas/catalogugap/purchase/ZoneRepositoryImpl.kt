package fr.velbemex.sdkidfm.datas.catalogugap.purchase

import android.app.Application
import fr.velbemex.sdkidfm.datas.catalogugap.R
import fr.velbemex.sdkidfm.domains.catalog.model.OfferZone
import fr.velbemex.sdkidfm.domains.purchase.ZoneRepository
import javax.inject.Inject

class ZoneRepositoryImpl @Inject constructor(
    private val application: Application
) : ZoneRepository {
    override suspend fun getOfferZoneList(
        indexWhenDateSelectedFirst: Int?,
        offerZones: List<List<OfferZone>>
    ): List<OfferZone> {
        // With no index, the longest list is picked. Because of >=, a tie goes to the later list:
        // sizes [2, 3, 3] give index 2. offerZones must not be empty, or offerZones[0] throws.
        return if (indexWhenDateSelectedFirst == null) {
            var max = 0
            offerZones.forEachIndexed { i, offerZoneList ->
                if (offerZoneList.size >= offerZones[max].size) {
                    max = i
                }
            }
            offerZones[max]
        } else {
            // The index must lie within offerZones.
            offerZones[indexWhenDateSelectedFirst]
        }
    }

    override suspend fun getZoneStringList(offerZoneList: List<OfferZone>): List<String> {
        // The prompt string is always first, so zone i of offerZoneList is at position i + 1.
        return mutableListOf(application.getString(R.string.nfc_idfm_bottom_sheet_choose_areas))
            .apply { addAll(offerZoneList.map { it.zoneLabel }) }
            .toList()
    }


    override suspend fun getZonesIndexes(
        availableZones: List<List<OfferZone>>?,
        offerZone: OfferZone
    ): List<Int> {
        val zonesIndexes = mutableListOf<Int>()
        // A null availableZones yields an empty list.
        availableZones?.forEachIndexed { index, listAvailableZone ->
            if (listAvailableZone.contains(offerZone)) {
                zonesIndexes.add(index)
            }
        }
        return zonesIndexes.toList()
    }

    override suspend fun isZoneUpdatable(
        offerZone: OfferZone?,
        indexesWhenZoneSelectedFirst: List<Int>?
    ): Boolean {
        // Updatable only when either argument is null.
        return if (offerZone == null || indexesWhenZoneSelectedFirst == null) {
            true
        } else {
            return false
        }
    }
}
