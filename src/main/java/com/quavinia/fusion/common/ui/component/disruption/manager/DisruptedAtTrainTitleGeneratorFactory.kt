package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DisruptedTypeDisruptionTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator

/**
 * Builds the same generator type as DisruptedAtStationTitleGeneratorFactory. Only the matcher
 * tells the two groups apart.
 */
internal class DisruptedAtTrainTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = DisruptedAtTrainTitleGeneratorFactory()
    }

    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return DisruptedTypeDisruptionTitleGenerator()
    }
}
