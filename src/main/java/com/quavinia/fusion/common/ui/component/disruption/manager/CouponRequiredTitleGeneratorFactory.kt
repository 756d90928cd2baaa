package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.InformationDisruptionTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator

internal class CouponRequiredTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = CouponRequiredTitleGeneratorFactory()
    }

    /**
     * One of four factories producing InformationDisruptionTitleGenerator. Only the icon and the
     * matcher differ between those groups.
     */
    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return InformationDisruptionTitleGenerator()
    }
}
