package com.quavinia.fusion.common.ui.component.disruption.manager

import com.quavinia.fusion.api.model.Disruption

internal class AlwaysMatcher private constructor() : (Disruption) -> Boolean {
    companion object {
        val instance = AlwaysMatcher()
    }

    /**
     * Accepts every disruption, which lets DEFAULT end the group search.
     */
    override fun invoke(it: Disruption): Boolean {
        return true
    }
}
