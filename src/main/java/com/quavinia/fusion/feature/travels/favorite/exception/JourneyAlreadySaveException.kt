package com.quavinia.fusion.feature.travels.favorite.exception

import com.quavinia.fusion.common.util.ExcludeFromProguard

/**
 * Unlike the other favorite exceptions, it carries a cardId, and sets no message or cause.
 */
@ExcludeFromProguard
class JourneyAlreadySaveException(val cardId: String): Exception()
