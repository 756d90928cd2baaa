package fr.velbemex.sdkidfm.libraries.mock.data.local

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * A Wednesday gives the Sunday three days earlier, the day before this week's Monday.
 */
object EndOfPreviousWeek : (LocalDate) -> LocalDate {
    override fun invoke(it: LocalDate) = it.minusWeeks(1).withDayOfWeek(DateTimeConstants.SUNDAY)
}
