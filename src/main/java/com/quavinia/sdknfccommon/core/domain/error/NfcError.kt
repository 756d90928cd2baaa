package com.quavinia.sdknfccommon.core.domain.error

/**
 * Placeholder reason used when an OrderException carries no reason.
 */
internal const val UNKNOWN_MPD_ERROR_REASON = "Unknown : Reason is null"
