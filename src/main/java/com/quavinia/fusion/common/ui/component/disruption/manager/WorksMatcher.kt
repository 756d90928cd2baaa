package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.common.ui.component.disruption.manager.titlegenerator.WorksDisruptionTitleGenerator

internal class WorksMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = WorksMatcher()
    }

    /**
     * Delegates to WorksDisruptionTitleGenerator.isWork, keeping the match rule beside the title
     * logic it selects.
     */
    override fun invoke(disruption: Disruption): Boolean {
        return WorksDisruptionTitleGenerator.isWork(disruption)
    }
}
