package fr.velbemex.sdkidfm.libraries.mock.data.local

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * Joda weeks start on Monday, so this moves back within the same week; a Sunday maps to six days
 * earlier.
 */
object StartOfWeek : (LocalDate) -> LocalDate {
    override fun invoke(it: LocalDate) = it.withDayOfWeek(DateTimeConstants.MONDAY)
}
