package com.quavinia.fusion.common.ui.component.disruption.manager

/**
 * Lowest criticalityOrder wins, and ties keep the first. Empty gives null.
 */
fun List<DisruptionAndPriority>.getMinByCriticality(): DisruptionAndPriority? {
    return minByOrNull { it.priorityGroup.criticalityOrder }
}

/**
 * Steps without disruptions rank as Int.MAX_VALUE, so any step with one is preferred.
 */
fun List<ItineraryStepData>.getMostImportant(): ItineraryStepData? {
    return minByOrNull {
        it.filteredDisruptions
            .getMinByCriticality()
            ?.priorityGroup
            ?.criticalityOrder
            ?: Int.MAX_VALUE
    }
}
