package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.TransilienDisruptionTitleGenerator

internal class TransilienTrafficMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = TransilienTrafficMatcher()
    }

    /**
     * The Transilien test lives on TransilienDisruptionTitleGenerator, so the matcher and the
     * title builder share one rule.
     */
    override fun invoke(disruption: Disruption): Boolean {
        return TransilienDisruptionTitleGenerator.isTransilienTraffic(disruption)
    }
}
