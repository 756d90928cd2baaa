package com.quavinia.nfc.procedures.setting

import java.io.Serializable

/**
 * Periods are held in a Set, so equal TimePeriod values appear once.
 */
data class Calendar (
    val calendarId: Int,
    val timePeriods: Set<TimePeriod>

) : Serializable
