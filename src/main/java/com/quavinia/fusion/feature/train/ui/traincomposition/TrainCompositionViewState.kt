package com.quavinia.fusion.feature.train.ui.traincomposition

/**
 * Carries the loading flag together with a composition that may be null.
 */
data class TrainCompositionViewState(val isLoading: Boolean, val composition :Composition?)
