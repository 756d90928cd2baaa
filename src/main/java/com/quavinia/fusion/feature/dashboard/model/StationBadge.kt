package com.quavinia.fusion.feature.dashboard.model

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Holds only whether the station badge may be shown.
 */
@ExcludeFromProguard
data class StationBadge(val canDisplay:Boolean)
