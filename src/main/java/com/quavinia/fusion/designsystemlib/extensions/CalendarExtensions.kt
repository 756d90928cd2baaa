package com.quavinia.fusion.designsystemlib.extensions

import java.util.Calendar

fun Calendar.isSameDay(cal: Calendar?): Boolean {
    if (cal == null) {
        throw IllegalArgumentException("The date must not be null")
    }
    // Equal era, year and day-of-year means the same day. Each calendar is read in its own time
    // zone, and time of day is ignored.
    return cal.get(Calendar.ERA) == get(Calendar.ERA) && cal.get(Calendar.YEAR) == get(Calendar.YEAR) &&
            cal.get(Calendar.DAY_OF_YEAR) == get(Calendar.DAY_OF_YEAR)
}
