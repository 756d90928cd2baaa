package com.quavinia.nfc.procedures.setting

import java.io.Serializable
import org.joda.time.LocalDateTime

/**
 * Joda LocalDateTime has no zone, so both bounds are local times.
 */
data class TimePeriod(
    val startDateTime: LocalDateTime,
    val endDateTime: LocalDateTime,
) : Serializable
