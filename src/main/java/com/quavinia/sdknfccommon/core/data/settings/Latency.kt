package com.quavinia.sdknfccommon.core.data.settings

/**
 * Defines the speed of the Mock as a latency coefficient
 * (FAST means no latency).
 */
enum class Latency(val coefficient: Long) {
    NORMAL(1L),
    MIDDLE(4L),
    SLOW(8L),
    EXTREMELY_SLOW(16L),
    /**
     * A coefficient of 0 scales every duration to zero, so no delay.
     */
    FAST(0L),
    ;

    override fun toString(): String {
        return "$name (x$coefficient)"
    }
}
