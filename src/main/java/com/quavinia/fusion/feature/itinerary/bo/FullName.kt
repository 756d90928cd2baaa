package com.quavinia.fusion.feature.itinerary.bo

/**
 * Data class equality compares firstName and lastName together.
 */
data class FullName(
    val firstName: String,
    val lastName: String
)
