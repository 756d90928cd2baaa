package sncf.oui.bot.multiplatform.utils

import java.text.SimpleDateFormat
import java.util.Locale

fun a11yDescriptionForDate(timestamp: Long): String {

    // Uses the device time zone, for example "05 mars 2024".
    return proposalDateFormat.format(timestamp)
}

/**
 * A new instance on each read, since SimpleDateFormat is not thread-safe.
 */
private val proposalDateFormat: SimpleDateFormat
    get() = SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH)

/**
 * Takes milliseconds. 5,400,000 ms gives "1 heures et 30 minutes." Leftover seconds round the
 * minutes up, so 61 s gives "2 minutes."
 */
fun a11yDescriptionForDuration(duration: Long): String {


    val durationInSeconds = duration / 1000

    val stringBuilder = StringBuilder()
    val hours = (durationInSeconds / 3600).toInt()
    val minutes = Math.ceil((durationInSeconds % 3600).toDouble() / 60).toInt()
    if (hours == 0) {
        stringBuilder.append("$minutes minutes.")
    } else {
        stringBuilder.append("$hours heures").append(if (minutes > 0) " et $minutes minutes." else ".")
    }
    return stringBuilder.toString()
}

fun a11yDescriptionForTime(timestamp: Long): String {

    return proposalTimeFormat.format(timestamp)
}

private val proposalTimeFormat: SimpleDateFormat
    get() = SimpleDateFormat("HH'h'mm", Locale.FRENCH)
