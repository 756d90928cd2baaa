package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.WorksDisruptionTitleGenerator

/**
 * The private constructor leaves instance as the only factory. Each call still yields a separate
 * WorksDisruptionTitleGenerator.
 */
internal class WorksTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = WorksTitleGeneratorFactory()
    }

    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return WorksDisruptionTitleGenerator()
    }
}
