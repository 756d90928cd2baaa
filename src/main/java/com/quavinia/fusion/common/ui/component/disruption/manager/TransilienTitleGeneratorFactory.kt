package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.SpecializedDisruptionsTitleGenerator
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.TransilienDisruptionTitleGenerator

/**
 * One shared stateless factory. Each invoke builds a new TransilienDisruptionTitleGenerator, so no
 * generator is reused between calls.
 */
internal class TransilienTitleGeneratorFactory private constructor() : () -> SpecializedDisruptionsTitleGenerator {
    companion object {
        val instance = TransilienTitleGeneratorFactory()
    }

    override fun invoke(): SpecializedDisruptionsTitleGenerator {
        return TransilienDisruptionTitleGenerator()
    }
}
