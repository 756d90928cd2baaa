package com.quavinia.fusion.feature.sample.domain

/**
 * Data class, so equality compares the label.
 */
data class SampleData(val label: String)
