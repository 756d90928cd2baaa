package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.InformationDisruptionTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator

internal class InformationAtTrainTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = InformationAtTrainTitleGeneratorFactory()
    }

    /**
     * Shared factory instance. invoke creates a new InformationDisruptionTitleGenerator and holds
     * no reference to it.
     */
    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return InformationDisruptionTitleGenerator()
    }
}
