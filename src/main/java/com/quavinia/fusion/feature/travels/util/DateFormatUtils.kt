package com.quavinia.fusion.feature.travels.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.Days
import org.joda.time.LocalDateTime

object DateFormatUtils {

    /**
     * A new SimpleDateFormat per call, since SimpleDateFormat is not thread-safe when shared.
     * Patterns use the device default locale.
     */
    fun toDdMmYyyyStr(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date).toString()

    fun toMmmmYyyyStr(date: Date): String = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date).toString()

    /**
     * Get a String that correspond to a Date range
     * @param dateStart First date of the range
     * @param dateEnd Last date of the range
     * - text : `null` if dateStart or dateEnd are equals to `null`
     * - text : `EEEE dd MMMM` if dateStart = dateEnd
     * - text : `du dd/MM/yyyy au dd/MM/yyyy` if dateStart and dateEnd are at most 6 days apart
     * - text : `MMMM yyyy` if dateStart = CurrentMonth firstday and dateEnd = CurrentMonth lastday
     * - text : `null` Otherwise
     */
    fun toNfcIdfm(dateStart: Date?, dateEnd: Date?): String? =
      if (dateStart == null || dateEnd == null) {
          null
      } else if (dateStart == dateEnd) {
          // Date equality is exact to the millisecond. The same day at different times goes to the
          // range branch instead, e.g. "du 05/03/2024 au 05/03/2024" style output.
          SimpleDateFormat("EEEE dd MMMM", Locale.getDefault()).format(dateStart).toString()
      } else {
          // Compare calendar days, ignoring the time of day
          if (Days.daysBetween(LocalDateTime.fromDateFields(dateStart).toLocalDate(), LocalDateTime.fromDateFields(dateEnd).toLocalDate()).days <= 6) {
              "du ${toDdMmYyyyStr(dateStart)} au ${toDdMmYyyyStr(dateEnd)}"
          } else {
              // Compared as dd/MM/yyyy strings, so the time of day is ignored. Both bounds must be
              // the first and last day of the current month.
              if (toDdMmYyyyStr(dateStart) == LocalDateTime().dayOfMonth().withMinimumValue().toString("dd/MM/yyyy")
                      && toDdMmYyyyStr(dateEnd) == LocalDateTime().dayOfMonth().withMaximumValue().toString("dd/MM/yyyy")) {
                  toMmmmYyyyStr(dateStart)
              } else {
                  null
              }
          }
      }
}
