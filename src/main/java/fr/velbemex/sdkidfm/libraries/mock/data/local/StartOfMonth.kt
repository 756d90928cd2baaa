package fr.velbemex.sdkidfm.libraries.mock.data.local

import org.joda.time.LocalDate

/**
 * Always day 1 of the same month and year.
 */
object StartOfMonth : (LocalDate) -> LocalDate {
    override fun invoke(it: LocalDate) = it.dayOfMonth().withMinimumValue()
}
