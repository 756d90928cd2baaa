package com.quavinia.fusion.feature.itinerary.ui.result

/**
 * Only Transient carries data; data class equality compares its progress value.
 */
sealed class AppBarCollapsedState {
    object Expended : AppBarCollapsedState()
    object Collapsed : AppBarCollapsedState()
    data class Transient(val progress: Float) : AppBarCollapsedState()
}
