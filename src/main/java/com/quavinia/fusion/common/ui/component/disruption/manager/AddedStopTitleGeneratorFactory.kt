package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.StopsAddedDisruptionTitleGenerator

/**
 * Stateless singleton for ADDED_STOP. invoke creates a new StopsAddedDisruptionTitleGenerator each
 * time, so generators never share state.
 */
internal class AddedStopTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = AddedStopTitleGeneratorFactory()
    }

    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return StopsAddedDisruptionTitleGenerator()
    }
}
