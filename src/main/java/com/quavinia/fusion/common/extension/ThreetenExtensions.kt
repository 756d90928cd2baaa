package com.quavinia.fusion.common.extension

import org.threeten.bp.ZonedDateTime

val ZonedDateTime.millis: Long
    get() {
        // Sub-second part is dropped: 12:00:00.750 gives the same value as 12:00:00.
        return this.toEpochSecond() * 1000
    }
