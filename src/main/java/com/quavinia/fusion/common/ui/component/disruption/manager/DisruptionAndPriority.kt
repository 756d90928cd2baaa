package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption

/**
 * The constructor is private so that the priority group is always derived from the disruption
 * through from().
 */
data class DisruptionAndPriority private constructor(val disruption: Disruption, val priorityGroup: DisruptionPriorityGroup) {

    companion object {
        fun from(disruption: Disruption): DisruptionAndPriority = DisruptionAndPriority(disruption, DisruptionPriorityGroup.from(disruption))
        fun from(disruptions: List<Disruption>): List<DisruptionAndPriority> = disruptions.map { from(it) }
    }

}
