package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.DetailedDisruptionType
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.TrainStopStatus
import com.quavinia.fusion.common.extension.matchesOneOf
import com.quavinia.fusion.common.util.StringResourceType
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.domain.DelayInfo

class StopsAddedDisruptionTitleGenerator : SpecializedDisruptionsTitleGenerator {
    override fun getTitle(
        allDisruptions: List<Disruption>,
        mostImportantDisruption: Disruption,
        trainLabel: String?,
        delayInfo: DelayInfo?
    ): StringResourceWrapper? = getTitleMVP(allDisruptions)

    /**
     * Counts disruptions only, with no stop list, so a single one can only get the unknown-station
     * title.
     */
    fun getTitleMVP(disruptions: List<Disruption>): StringResourceWrapper? {
        val addedStopsDisruptions = filterAddedStops(disruptions)

        if (addedStopsDisruptions.isEmpty()) return null
        if (addedStopsDisruptions.size > 1) {
            return StringResourceWrapper(R.string.disruption_title_multiple_stops_added)
        }
        return StringResourceWrapper(R.string.disruption_title_stop_added_unknown)
    }

    fun getTitle(disruptions: List<Disruption>, stops: List<TrainStop>): StringResourceWrapper? {
        val addedStopsDisruptions = filterAddedStops(disruptions)
        val addedStops = stops.filter { TrainStopStatus.ADD == it.status }

        // Needs both: added-stop disruptions without ADD stops, or ADD stops without such
        // disruptions, give null.
        if (addedStopsDisruptions.isEmpty() || addedStops.isEmpty()) return null
        // Plural depends on the number of added stops, not disruptions; one disruption adding
        // three stops gets the multiple title.
        if (addedStops.size > 1) {
            return StringResourceWrapper(R.string.disruption_title_multiple_stops_added)
        }

        // else single stop
        val stationLabel = addedStops.first().stationLabel
        // A stop without a label falls back to the unknown-station title.
        return if (stationLabel != null) {
            StringResourceWrapper(R.string.disruption_title_stop_added, listOf(StringResourceType.StringValue(stationLabel)))
        } else {
            StringResourceWrapper(R.string.disruption_title_stop_added_unknown)
        }
    }

    private fun filterAddedStops(disruptions: List<Disruption>): List<Disruption> {
        return disruptions.filter { isAddedStop(it) }
    }

    companion object {
        /**
         * Extensions, creations and diversions also count as added stops.
         */
        fun isAddedStop(disruption: Disruption) =
            disruption.matchesOneOf(
                { it.detailedType == DetailedDisruptionType.STOP_ADDED },
                { it.detailedType == DetailedDisruptionType.EXTENSION },
                { it.detailedType == DetailedDisruptionType.CREATION },
                { it.detailedType == DetailedDisruptionType.CREATION_DIVERSION })
    }

}
