package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DelayDisruptionTitleGenerator

internal class DelayMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = DelayMatcher()
    }

    /**
     * Only reached when every higher-priority group, through the Transilien check, failed to
     * match.
     */
    override fun invoke(disruption: Disruption): Boolean {
        return DelayDisruptionTitleGenerator.isDelay(disruption)
    }
}
