package fr.velbemex.sdkidfm.libraries.mock.data.local

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * Built from today's date; the Sunday closing the current Monday-based week.
 */
object EndOfCurrentWeek : (LocalDate) -> LocalDate {
    override fun invoke(it: LocalDate) = LocalDate().withDayOfWeek(DateTimeConstants.SUNDAY)
}
