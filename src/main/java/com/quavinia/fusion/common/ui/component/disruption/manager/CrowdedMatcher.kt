package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.InformationDisruptionTitleGenerator

internal class CrowdedMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = CrowdedMatcher()
    }

    /**
     * Crowding check. Tested after the coupon check and before the information-at-train and
     * information-at-station checks.
     */
    override fun invoke(disruption: Disruption): Boolean {
        return InformationDisruptionTitleGenerator.isCrowdedMessage(disruption)
    }
}
