package sncf.oui.bot.utils

import android.content.Context
import sncf.oui.bot.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new formatter is built on each call, since SimpleDateFormat is not thread-safe and cannot be
 * shared.
 */
private fun alertDateFormat() = SimpleDateFormat("EEEE\ndd MMM yyyy", Locale.FRENCH)

private fun proposalDateFormat() = SimpleDateFormat("EEEE dd MMM", Locale.FRENCH)

private fun optionExpirationDateFormat() = SimpleDateFormat("dd/MM/yy", Locale.FRENCH)

private fun moreDetailProposalDateFormat() = SimpleDateFormat("EEE d MMMM", Locale.FRENCH)

private fun deepLinkDateFormat() = SimpleDateFormat("yyyyMMdd-HHmm", Locale.FRENCH)

fun Date.formatDateForProposal(): String {
    return proposalDateFormat().format(this).capitalize()
}

fun Date.formatDateForAlerts(): String {
    return alertDateFormat().format(this).capitalize()
}

fun Date.formatDateForOptionExpiration(): String {
    return optionExpirationDateFormat().format(this)
}

fun Date.formatDateForMoreDetailsProposal(): String {
    return moreDetailProposalDateFormat().format(this).capitalize()
}

fun Long.formatDateForDeepLink(): String {
    return deepLinkDateFormat().format(Date(this))
}

fun Long?.formatDurationInMillis(context: Context): String {
    // A null duration gives an empty string.
    if (this == null) return ""
    val durationSeconds = this / 1000
    val hours = Math.floor((durationSeconds / 3600).toDouble()).toInt()
    // Example: 5430000 ms is 5430 s, so 1 hour and ceil(1830 / 60) = 31 minutes. Partial minutes
    // round up, while hours round down.
    val minutes = Math.ceil(durationSeconds.toDouble() % 3600 / 60).toInt()
    return if (hours == 0) {
        context.getString(R.string.ouibot_duration_with_mins, minutes)
    } else context.getString(R.string.ouibot_duration_with_hours, hours, minutes)
}

/**
 * These two use the device's default locale, unlike the French formats above.
 */
fun Date.formatTime(): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(this)

fun Date.formatDateForConfirmation(): String {
    return DateFormat.getDateInstance(DateFormat.MEDIUM).format(this)
}
