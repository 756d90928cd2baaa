package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.InformationDisruptionTitleGenerator

internal class CouponRequiredMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = CouponRequiredMatcher()
    }

    /**
     * Matches when InformationDisruptionTitleGenerator.requiresCoupon holds. This group is tested
     * before crowded and plain information groups.
     */
    override fun invoke(disruption: Disruption): Boolean {
        return InformationDisruptionTitleGenerator.requiresCoupon(disruption)
    }
}
