package fr.torrolix.ticket.signedticket.entities

import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

fun readTimestamp(timestamp: String?): Date? {
    var date: Date? = null
    if (timestamp != null) {
        try {
            // Timestamps are Unix seconds, e.g. "1600000000" becomes 1600000000000 ms. Non-numeric
            // input yields null.
            date = Date(timestamp.toLong() * 1000)
        } catch (e: Exception) {
        }
    }
    return date
}

//region [ETicket]
fun ETicket.readStartPeriodTimestamp(): Date? {
    return readTimestamp(startPeriodTimestamp)
}

fun ETicket.readEndPeriodTimestamp(): Date? {
    return readTimestamp(endPeriodTimestamp)
}

fun ETicket.getDateFormat(): DateFormat {
    val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
    dateFormat.timeZone = this.readTimeZone()
    return dateFormat
}

fun ETicket.getTimeFormat(): DateFormat {
    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    timeFormat.timeZone = this.readTimeZone()
    return timeFormat
}

fun ETicket.readTimeZone(): TimeZone {
    // A null zone falls back to the device default. TimeZone.getTimeZone returns GMT for an
    // unknown ID.
    return timezone?.let {
        TimeZone.getTimeZone(it)
    } ?: TimeZone.getDefault()
}
//endregion

//region [EValidation]
fun EValidation.readStartValidationTimestamp(): Date? {
    return readTimestamp(startValidationTimestamp)
}

fun EValidation.readEndValidationTimestamp(): Date? {
    return readTimestamp(endValidationTimestamp)
}

/**
 * A missing or unreadable end timestamp counts as not expired.
 */
fun EValidation.isExpired() = readEndValidationTimestamp()?.time?.let {
    it < System.currentTimeMillis()
} ?: false

//endregion

// Format date to talkback format [DateFormat.LONG].
fun ETicket.announceDateWithTalkBackFormat(date: Date?): String {
    // A null date gives an empty string.
    if (date == null) return ""

    val timeFormat = DateFormat.getDateInstance(DateFormat.LONG)
    timeFormat.timeZone = this.readTimeZone()

    return timeFormat.format(date)
}
