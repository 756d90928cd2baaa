package fr.velbemex.sdkidfm.libraries.mock.data.local

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * A Wednesday gives the Monday nine days earlier: back seven, then two.
 */
object StartOfPreviousWeek : (LocalDate) -> LocalDate {
    override fun invoke(it: LocalDate) = it.minusWeeks(1).withDayOfWeek(DateTimeConstants.MONDAY)
}
