package fr.velbemex.sdkidfm.libraries.mock.data.local

import org.joda.time.LocalDate

/**
 * minusMonths clamps to the last valid day: March 31 gives February 28, or 29 in a leap year.
 */
object PreviousMonth : (LocalDate) -> LocalDate {
    override fun invoke(it: LocalDate) = it.minusMonths(1)
}
