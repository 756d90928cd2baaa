package com.quavinia.fusion.feature.travels.favorite.exception

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Carries no message or cause, so callers can tell it apart only by its type.
 */
@ExcludeFromProguard
class FavoriteApiException: Exception()
