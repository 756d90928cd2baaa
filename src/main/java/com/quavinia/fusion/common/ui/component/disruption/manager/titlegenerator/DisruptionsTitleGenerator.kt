package com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator

import com.quavinia.fusion.common.ui.component.disruption.manager.DisruptionAndPriority
import com.quavinia.fusion.common.ui.component.disruption.manager.getMinByCriticality
import com.quavinia.fusion.common.util.StringResourceWrapper
import com.quavinia.fusion.feature.train.domain.DelayInfo

class DisruptionsTitleGenerator {
    fun getTitle(
        disruptionsWithPriority: List<DisruptionAndPriority>,
        trainLabel: String?,
        delayInfo: DelayInfo? = null
    ): StringResourceWrapper? {
        // Each generator receives every disruption, not only the one picked by criticality.
        val disruptions = disruptionsWithPriority.map { it.disruption }

        // Null when no disruption is picked, when the pick has no priority group, or when its
        // group has no generator factory. A new generator instance is created for each call.
        return disruptionsWithPriority.getMinByCriticality()?.let {
            it.priorityGroup
                ?.createTitleGeneratorInstance
                ?.let { createTitleGeneratorInstance -> createTitleGeneratorInstance()
                    ?.getTitle(
                        disruptions,
                        it.disruption,
                        trainLabel,
                        delayInfo
                    )
                }
        }
    }
}
