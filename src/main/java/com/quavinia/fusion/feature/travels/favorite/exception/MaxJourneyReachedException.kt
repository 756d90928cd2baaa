package com.quavinia.fusion.feature.travels.favorite.exception

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Holds no data, so callers can tell it apart only by its type.
 */
@ExcludeFromProguard
class MaxJourneyReachedException : Exception()
