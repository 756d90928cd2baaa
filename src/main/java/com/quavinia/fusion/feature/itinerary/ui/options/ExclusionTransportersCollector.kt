package com.quavinia.fusion.feature.itinerary.ui.options

import com.quavinia.fusion.api.model.StationExclusion
import com.quavinia.fusion.common.openapi.toOpenApi
import com.quavinia.transporters.bo.Transporter
import com.quavinia.transporters.util.TransporterUtils
import kotlinx.coroutines.flow.FlowCollector

class ExclusionTransportersCollector(private val model: ItinerarySearchOptionsViewModel) : FlowCollector<ArrayList<@JvmSuppressWildcards StationExclusion>> {
    override suspend fun emit(exclusions: ArrayList<StationExclusion>) {
        // A sorted set removes duplicate transporters across exclusions and gives them a stable
        // order, so Transporter must be Comparable.
        val availableTransportersExclusion = sortedSetOf<Transporter>()

        // Exclusions without transportation info are skipped, and an empty input saves an empty
        // list.
        exclusions
            .mapNotNull { it.transportationInfo }
            .flatten()
            .map {
                TransporterUtils.buildTransporter(
                    it
                        .toOpenApi()
                )
            }
            .onEach { availableTransportersExclusion.add(it) }

        model.updateWithSavedState(
            model.appliedUrbanStationExclusionTransportersFlow,
            ItinerarySearchOptionsViewModel.Key.APPLIED_URBAN_STATION_EXCLUSION_TRANSPORTERS.name,
            availableTransportersExclusion.toList()
        )
    }

}
