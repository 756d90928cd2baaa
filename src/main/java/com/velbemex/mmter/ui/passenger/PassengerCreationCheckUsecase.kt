package com.velbemex.mmter.ui.passenger

import com.velbemex.mmter.ui.passenger.models.BaseTravelerUi
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Years

class PassengerCreationCheckUsecase {

    fun isAgeGreaterThanMaximum(birthDate: LocalDate, travelDateTime: DateTime): Boolean {
        // Joda counts whole years only, on the travel date. One day before the 131st birthday the
        // age is still 130, so not above maximum.
        return Years.yearsBetween(birthDate, travelDateTime.toLocalDate()).years > MAXIMUM_AGE
    }

    fun isAgeLowerThanMinimum(birthDate: LocalDate, travelDateTime: DateTime): Boolean {
        // Whole years again: one day before the 4th birthday the age is 3, so below minimum.
        return Years.yearsBetween(birthDate, travelDateTime.toLocalDate()).years < MINIMUM_AGE
    }

    fun isFirstNameWellFormed(traveler: BaseTravelerUi) = isWellFormed(traveler.firstName)
    fun isFirstNameWellFormed(traveler: TravelerEntity) = isWellFormed(traveler.firstName)

    fun isLastNameWellFormed(traveler: BaseTravelerUi) = isWellFormed(traveler.lastName)
    fun isLastNameWellFormed(traveler: TravelerEntity) = isWellFormed(traveler.lastName)

    /**
     * Empty is rejected; any Unicode letter or digit plus - ' _ and space pass, so a name of only
     * spaces is accepted.
     */
    private fun isWellFormed(name: String): Boolean {
        if (name.isEmpty()) return false
        name.indices
                .forEach {
                    val char = name.get(it)
                    if (!char.isLetterOrDigit() && !(char == '-' || char == '\'' || char == '_' || char == ' ')) {
                        return false
                    }
                }
        return true
    }

    fun hasSameInformation(travelerFromInput: TravelerProfileUi?, outputTraveler: TravelerProfileUi?): Boolean {
        // If only one side is null, its fields read as null, so it matches only a traveler whose
        // six compared fields are all null.
        if (travelerFromInput == null && outputTraveler == null) return true
        if (travelerFromInput?.region != outputTraveler?.region) return false
        if (travelerFromInput?.businessCard != outputTraveler?.businessCard) return false
        if (travelerFromInput?.lastName != outputTraveler?.lastName) return false
        if (travelerFromInput?.firstName != outputTraveler?.firstName) return false
        if (travelerFromInput?.birthDate != outputTraveler?.birthDate) return false
        if (travelerFromInput?.email != outputTraveler?.email) return false
        return true
    }

    companion object {
        private const val MAXIMUM_AGE = 130
        private const val MINIMUM_AGE = 4
    }
}
