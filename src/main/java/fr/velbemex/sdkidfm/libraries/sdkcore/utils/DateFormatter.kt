package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class DateFormatter @Inject constructor() {

  /**
   * Returns null when the string does not match the pattern. The default lenient parsing rolls
   * over, so "32/01/2020" gives 1 February 2020.
   */
  fun dateFromString(dateString: String, dateFormat: DateFormat = DateFormat.DEFAULT): Date? {
    var date: Date? = null
    try {
      date = SimpleDateFormat(dateFormat.pattern, Locale.getDefault()).parse(dateString)
    } catch (e: ParseException) {
      // do nothing
    } catch (e: IllegalArgumentException) {
      // do nothing
    }
    return date
  }

  fun format(year: Int, month: Int, day: Int, dateFormat: DateFormat): String {
    // Month is zero-based as in Calendar, so 0 is January; the time of day stays at the current
    // time.
    val calendar = Calendar.getInstance().apply { set(year, month, day) }
    return formatDate(calendar.time, dateFormat)
  }

  fun formatDate(date: Date, dateFormat: DateFormat = DateFormat.DEFAULT): String {
    return try {
      SimpleDateFormat(dateFormat.pattern, Locale.getDefault()).format(date)
    } catch (e: IllegalArgumentException) {
      ""
    }
  }

  fun format(dateString: String, dateFormat: DateFormat = DateFormat.DEFAULT): Calendar? {
    val date = dateFromString(dateString, dateFormat)
    val calendar: Calendar? = if (date != null) {
      Calendar.getInstance().apply { time = date }
    } else null
    return calendar
  }

  enum class DateFormat(val pattern: String) {
    DEFAULT("dd/MM/yyyy"),
    ISO_8601_DATE("yyyy-MM-dd"),
    ISO_8601_DATE_TIME("yyyy-MM-dd'T'HH:mm:ss.'Z'"),
    WEEKDAY_DAY_MONTH_YEAR_DATE("EEEE dd MMMM yyyy"),
    MONTH_YEAR_DATE("MMMM yyyy"),
    DAY_MONTH_DATE("dd MMMM"),
  }
}
