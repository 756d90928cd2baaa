package fr.velbemex.sdkidfm.libraries.mock.data.local

import org.joda.time.LocalDate

/**
 * The month is shifted first so that its own length applies: March 15 gives February 28 or 29.
 */
object EndOfPreviousMonth : (LocalDate) -> LocalDate {
    override fun invoke(it: LocalDate) = it.minusMonths(1).dayOfMonth().withMaximumValue()
}
