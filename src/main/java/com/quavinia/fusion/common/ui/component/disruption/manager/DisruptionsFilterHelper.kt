package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.DisruptionCategoryType
import com.quavinia.fusion.api.model.DisruptionScopeType
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DelayDisruptionTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.TrainsOrStopsCancelledDisruptionTitleGenerator
import com.quavinia.fusion.feature.train.domain.DelayInfo

/**
 * Cancelled trains are collapsed before delays are replaced, and priorities are attached last.
 */
object DisruptionsFilterHelper {

    /**
     * Every delay disruption is replaced by the single chosen one, which moves to the end of the
     * list. If there is delay info but no delay disruption, an empty DELAYED one is added.
     */
    private fun replaceDelayDisruptions(disruptions: List<Disruption>, originOrDestinationDelayInfo: DelayInfo?): List<Disruption> {
        val delayDisruption = applyDelayCategory(originOrDestinationDelayInfo, findDelayDisruption(disruptions))
        return delayDisruption?.let { disruptions.filterNot { DelayDisruptionTitleGenerator.isDelay(it) } + it } ?: disruptions
    }

    /**
     * Update the disruption category and scope with the delay type
     * Return an empty disruption categorized as DELAYED if [originalDisruption] is null,
     * or null if there is no delay info
     */
    private fun applyDelayCategory(originOrDestinationDelayInfo: DelayInfo?, originalDisruption: Disruption?): Disruption? =
        (originalDisruption ?: Disruption()).apply {
            // This returns before any field is set, so the original disruption is left unchanged
            // when there is no delay info.
            originOrDestinationDelayInfo ?: return null
            categoryType = DisruptionCategoryType.DELAYED
            // Any delay info that is neither a departure nor an arrival delay is scoped to both
            // ends.
            scope = when (originOrDestinationDelayInfo) {
                is DelayInfo.DepartureDelay -> DisruptionScopeType.DEPARTURE
                is DelayInfo.ArrivalDelay -> DisruptionScopeType.ARRIVAL
                else -> DisruptionScopeType.DEPARTURE_ARRIVAL
            }
        }

    /**
     * Prefers a delay disruption that carries text (a code, detail content or description).
     * Otherwise it takes the first delay, or null if there is none.
     */
    private fun findDelayDisruption(disruptions: List<Disruption>): Disruption? =
        disruptions.filter { DelayDisruptionTitleGenerator.isDelay(it) }
            .let { list ->
                list.find { it.descriptionCode != null || it.details?.any { it.content != null } == true || it.description != null } ?: list.firstOrNull()
            }

    /**
     * Replace cancelled trains by 1 disruption (if any)
     */
    private fun collapseCancelledTrains(disruptions: List<Disruption>): List<Disruption> =
        disruptions
            .find { TrainsOrStopsCancelledDisruptionTitleGenerator.isCancelledTrain(it) }
            .let { firstCancelledTrain ->
                disruptions
                    .filterNot { TrainsOrStopsCancelledDisruptionTitleGenerator.isCancelledTrain(it) }
                    .let { it + listOf(firstCancelledTrain) }
                    .filterNotNull()
            }

    /**
     * Keep a single cancelled train and a single delay disruption, then attach the priority of each disruption
     */
    fun filterDisruptions(disruptions: List<Disruption>, originOrDestinationDelayInfo: DelayInfo?): List<DisruptionAndPriority> =
        replaceDelayDisruptions(collapseCancelledTrains(disruptions), originOrDestinationDelayInfo)
            .let { DisruptionAndPriority.from(it) }
}
