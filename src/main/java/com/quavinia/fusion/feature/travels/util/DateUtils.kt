package com.quavinia.fusion.feature.travels.util

import kotlin.math.abs
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

object DateUtils {

    const val DEFAULT_MAX_DELTA = 5

    /**
     * A date exactly equal to now is neither before nor after it, so it returns false. Minutes are
     * whole, so 5 min 59 s counts as 5 and passes.
     */
    fun isDateIsNearNowByRange(dateToTest: LocalDateTime): Boolean {
        val now = LocalDateTime.now()

        return (abs(Minutes.minutesBetween(now, dateToTest).minutes) <= DEFAULT_MAX_DELTA
               && dateToTest.isBefore(now)) ||
               (abs(Minutes.minutesBetween(now, dateToTest).minutes) <= DEFAULT_MAX_DELTA
               && dateToTest.isAfter(now))
    }

    /**
     * Any future date passes whatever the offset. Past dates pass only within offsetInMinutes.
     */
    fun isDateNearNowOrInFuture(dateToTest: LocalDateTime, offsetInMinutes: Int): Boolean {
        val now = LocalDateTime.now()

        return ( abs(Minutes.minutesBetween(now, dateToTest).minutes) <= offsetInMinutes
                && dateToTest.isBefore(now)) || dateToTest.isAfter(now)
    }

    fun isDateNearNowOrInFuture(dateToTest: ZonedDateTime, offsetInMinutes: Int): Boolean {
        val now = ZonedDateTime.now()

        // The gap uses local wall-clock times, ignoring zones, while isBefore/isAfter compare
        // instants.
        return ( abs(Duration.between(ZonedDateTime.now().toLocalDateTime(),
                dateToTest.toLocalDateTime()).toMinutes()) <= offsetInMinutes
                && dateToTest.isBefore(now)) || dateToTest.isAfter(now)
    }

}
