package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DisruptedTypeDisruptionTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator

/**
 * Returns a new DisruptedTypeDisruptionTitleGenerator per call, the same class used for the
 * train-side group.
 */
internal class DisruptedAtStationTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = DisruptedAtStationTitleGeneratorFactory()
    }

    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return DisruptedTypeDisruptionTitleGenerator()
    }
}
