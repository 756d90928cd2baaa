package com.quavinia.sdknfccommon.core.data.nfc.mock

import java.util.concurrent.TimeUnit

data class Duration(val duration: Long, val timeUnit: TimeUnit) {
    operator fun div(divider: Duration): Long {
        // Compares in milliseconds with truncation: 1 SECONDS / 300 MILLISECONDS is 3, and a
        // divider under 1 ms throws.
        return timeUnit.toMillis(duration) / divider.timeUnit.toMillis(divider.duration)
    }

    operator fun times(coefficient: Long): Duration {
        return Duration(duration * coefficient, timeUnit)
    }

    override fun toString(): String {
        return "$duration${timeUnit.toString().firstOrNull()?.lowercaseChar() ?: timeUnit}"
    }
}
