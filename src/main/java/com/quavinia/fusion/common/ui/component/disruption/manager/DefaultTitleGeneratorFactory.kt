package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.DefaultDisruptionsTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator

internal class DefaultTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = DefaultTitleGeneratorFactory()
    }

    /**
     * Used only for DEFAULT, that is, when no specialised matcher accepted the disruption. Each
     * call gives a new generator.
     */
    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return DefaultDisruptionsTitleGenerator()
    }
}
