package com.quavinia.fusion.feature.itinerarysearch.repository

import com.quavinia.fusion.api.model.Exclusion
import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.api.model.TransportType
import com.quavinia.fusion.api.model.TransportationType
import com.quavinia.fusion.common.openapi.toOpenApi
import com.quavinia.fusion.common.util.CollectionUtils
import com.quavinia.fusion.common.util.TransportUtils
import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem
import com.quavinia.fusion.feature.itinerary.bo.exclusion.LineExclusionFilterItem
import com.quavinia.fusion.feature.itinerary.bo.exclusion.StationExclusionFilterItem
import com.quavinia.fusion.feature.itinerary.bo.exclusion.TransportExclusionFilterItem
import com.quavinia.transporters.bo.Transporter
import com.quavinia.transporters.util.TransporterUtils
import java.util.EnumMap
import java.util.TreeSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterExclusionsRepository {
    suspend fun computeTransportModeFilters(transportTypes: List<TransportType>): List<ExclusionFilterItem> =
        withContext(Dispatchers.Default) {
            computeTransportModeFilters(
                TransportUtils.getDefaultFilters(
                    transportTypes,
                    TransportUtils.FILTER_TRANSLATED_COMPARATOR
                )
            )
        }

    suspend fun computeTransportModeFilters(transportTypeFilter: Map<TransportType, Boolean>): List<ExclusionFilterItem> =
        withContext(Dispatchers.Default) {
            val list = ArrayList<ExclusionFilterItem>()
            // Output order follows the map's iteration order. A type mapped to false becomes an
            // excluded item.
            for ((transportType, isIncluded) in transportTypeFilter) {
                list.add(TransportExclusionFilterItem(transportType, !isIncluded))
            }
            list
        }

    suspend fun computeLineExclusions(
        appliedLineExclusions: List<Exclusion>,
        lineExclusions: List<Exclusion>
    ): List<ExclusionFilterItem> = withContext(Dispatchers.Default) {
        // Items are kept in this comparator's order: type name descending, then line ascending.
        // Items that compare equal are dropped after the first, so applied exclusions, added
        // first, keep their selected flag over a matching entry from lineExclusions.
        val items = TreeSet(lineExclusionComparator)

        for (exclusion in appliedLineExclusions) {
            items.add(LineExclusionFilterItem(exclusion, true))
        }
        for (exclusion in lineExclusions) {
            items.add(LineExclusionFilterItem(exclusion, false))
        }

        ArrayList<ExclusionFilterItem>(items)
    }

    suspend fun computeStationExclusions(
        appliedTrainStationExclusion: StationExclusion?,
        trainStationExclusions: List<StationExclusion>,
        appliedUrbanStationExclusions: List<StationExclusion>,
        urbanStationExclusions: List<StationExclusion>
    ): List<ExclusionFilterItem> = withContext(Dispatchers.Default) {
        combineStationExclusions(
            appliedTrainStationExclusion,
            trainStationExclusions,
            appliedUrbanStationExclusions,
            urbanStationExclusions
        )
    }

    private fun combineStationExclusions(
        appliedTrainStationExclusion: StationExclusion?,
        trainStationExclusions: List<StationExclusion>,
        appliedUrbanStationExclusions: List<StationExclusion>,
        urbanStationExclusions: List<StationExclusion>
    ): List<ExclusionFilterItem> {
        // With no input at all, the result is empty, and no row without a station is produced.
        if (appliedTrainStationExclusion == null
            && trainStationExclusions.isEmpty()
            && appliedUrbanStationExclusions.isEmpty()
            && urbanStationExclusions.isEmpty()
        ) {
            return emptyList()
        }

        val items: MutableList<ExclusionFilterItem> = ArrayList()

        // Train rows always come before urban rows in the result.
        val trainList = trainStationExclusionItems(appliedTrainStationExclusion, trainStationExclusions)
        if (CollectionUtils.isNotEmpty(trainList)) {
            items.addAll(trainList)
        }

        val urbanItems = urbanStationExclusionItems(appliedUrbanStationExclusions, urbanStationExclusions)
        if (CollectionUtils.isNotEmpty(urbanItems)) {
            items.addAll(urbanItems)
        }

        return items
    }

    private fun trainStationExclusionItems(
        appliedTrainStationExclusion: StationExclusion?,
        trainStationExclusions: Collection<StationExclusion>
    ): Collection<StationExclusionFilterItem> {
        if (appliedTrainStationExclusion == null && CollectionUtils.isEmpty(trainStationExclusions)) {
            return emptyList()
        }

        // The comparator puts the row without a station first. Rows with equal labels collapse to
        // the first one added, so the applied station keeps its selected flag over a same-label
        // entry in trainStationExclusions.
        val items = TreeSet(stationByNameComparator)
        // With nothing applied, the row without a station is the selected one. Otherwise that row
        // is unselected and the applied station is selected.
        if (appliedTrainStationExclusion == null) {
            items.add(StationExclusionFilterItem(null, true, false, null))
        } else {
            items.add(StationExclusionFilterItem(null, false, false, null))
            items.add(StationExclusionFilterItem(appliedTrainStationExclusion, true, false, null))
        }
        for (exclusion in trainStationExclusions) {
            items.add(StationExclusionFilterItem(exclusion, false, false, null))
        }
        return items
    }

    private fun urbanStationExclusionItems(
        appliedExclusions: Collection<StationExclusion>,
        exclusions: Collection<StationExclusion>
    ): Collection<StationExclusionFilterItem> {
        if (CollectionUtils.isEmpty(appliedExclusions) && CollectionUtils.isEmpty(exclusions)) {
            return emptyList()
        }

        // Rows are sorted by label, and a same-label entry in exclusions is dropped in favour of
        // the applied one added first.
        val items = TreeSet(stationByNameComparator)
        for (exclusion in appliedExclusions) {
            items.add(StationExclusionFilterItem(exclusion, true, true, buildTransporterMap(exclusion)))
        }
        for (exclusion in exclusions) {
            items.add(StationExclusionFilterItem(exclusion, false, true, buildTransporterMap(exclusion)))
        }
        return items
    }

    private fun buildTransporterMap(exclusion: StationExclusion): Map<TransportationType, Set<Transporter>> {
        val result = EnumMap<TransportationType, MutableSet<Transporter>>(
            TransportationType::class.java
        )
        // A null transportationInfo yields an empty map rather than null.
        val transportationInfos = exclusion.transportationInfo ?: return result
        for (transportationInfo in transportationInfos) {
            var transporters = result[transportationInfo.type]
            if (transporters == null) {
                // A TreeSet without a comparator needs Transporter to be Comparable. Transporters
                // that compare equal within a type are kept once.
                transporters = TreeSet()
                result[transportationInfo.type] = transporters
            }
            val transporter = TransporterUtils.buildTransporter(transportationInfo.toOpenApi())
            transporters.add(transporter)
        }
        return result
    }

    companion object {
        private val stationByNameComparator =
            Comparator { lhs: StationExclusionFilterItem, rhs: StationExclusionFilterItem ->
                val lhsItem: StationExclusion? = lhs.stationExclusion
                val rhsItem: StationExclusion? = rhs.stationExclusion
                when {
                    // A row without a station sorts before every row that has one.
                    lhsItem == null -> -1
                    rhsItem == null -> 1
                    else -> lhsItem.label.compareTo(rhsItem.label)
                }
            }

        val lineExclusionComparator =
            Comparator { o1: LineExclusionFilterItem, o2: LineExclusionFilterItem ->
                val lhsItem = o1.lineExclusion
                val rhsItem = o2.lineExclusion

                // The operands are swapped, so types sort by name in descending order.
                var result = rhsItem.type.name.compareTo(lhsItem.type.name)
                if (result != 0) {
                    return@Comparator result
                }

                result = lhsItem.line.compareTo(rhsItem.line)
                return@Comparator result
            }
    }
}
