package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DelayDisruptionTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator

/**
 * Singleton factory behind DELAY. Every invoke returns a fresh DelayDisruptionTitleGenerator
 * rather than a shared one.
 */
internal class DelayTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = DelayTitleGeneratorFactory()
    }

    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return DelayDisruptionTitleGenerator()
    }
}
