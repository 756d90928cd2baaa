package fr.velbemex.sdkidfm.libraries.mock.data.local

import org.joda.time.LocalDate

/**
 * Month length is respected: any date in February 2024 gives February 29.
 */
object EndOfMonth : (LocalDate) -> LocalDate {
    override fun invoke(it: LocalDate) = it.dayOfMonth().withMaximumValue()
}
