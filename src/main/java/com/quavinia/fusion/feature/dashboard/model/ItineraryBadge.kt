package com.quavinia.fusion.feature.dashboard.model

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Holds only whether the itinerary badge may be shown.
 */
@ExcludeFromProguard
data class ItineraryBadge(val canDisplay:Boolean)
