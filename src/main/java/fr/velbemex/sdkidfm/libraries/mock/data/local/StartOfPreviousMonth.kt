package fr.velbemex.sdkidfm.libraries.mock.data.local

import org.joda.time.LocalDate

/**
 * The year rolls back too: January 10 gives December 1 of the year before.
 */
object StartOfPreviousMonth : (LocalDate) -> LocalDate {
    override fun invoke(it: LocalDate) = it.minusMonths(1).dayOfMonth().withMinimumValue()
}
