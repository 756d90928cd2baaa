package com.quavinia.fusion.feature.travels.favorite.bo

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Marked to be left out of ProGuard processing, so its declared names are kept.
 */
@ExcludeFromProguard
data class ImminentItineraries(
        val nextDepartures: NextDeparture.NextDepartures,
        val contentDescription: String
)
