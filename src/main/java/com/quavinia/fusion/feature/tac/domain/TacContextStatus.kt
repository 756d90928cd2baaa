package com.quavinia.fusion.feature.tac.domain

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Persisted by name in preferences, so renaming constants changes stored values.
 */
@ExcludeFromProguard
enum class TacContextStatus {
    NOT_FOUND, BOOKED, CLOSE, OPEN, ERROR
}
