package com.velbemex.mmter.utils.ext

import com.velbemex.mmter.utils.DateTimeUtils

import org.joda.time.DateTime

/**
 * Every helper here delegates to DateTimeUtils.format with a pattern string.
 */
fun DateTime.format(format: String): String {
    return DateTimeUtils.format(this,format)
}

fun DateTime.formatMonthShort() : String {
    return DateTimeUtils.format(this, "MMM")
}

fun DateTime.formatDayNumeric() : String {
    return DateTimeUtils.format(this, "dd")
}

fun DateTime.formatMediumDate() : String {
    // Full weekday name, two-digit day, then full month name.
    return DateTimeUtils.format(this, "EEEE dd MMMM")
}

fun DateTime.formatTime() : String {
    return DateTimeUtils.format(this, "HH:mm")
}

fun DateTime.formatDateTimeNumeric() : String {
    // Day/month/year, the literal "à", then hour, a quoted literal h and minutes. In Joda, Y is
    // year-of-era.
    return DateTimeUtils.format(this, "dd/MM/YYYY à HH'h'mm")
}

fun DateTime.formatDayNumericShortMonth() : String {
    return DateTimeUtils.format(this, "dd MMM")
}

// Date format for accessibility
fun DateTime.formatAccessibleDate(): String = DateTimeUtils.format(this, "EEEE d, MMMM")
