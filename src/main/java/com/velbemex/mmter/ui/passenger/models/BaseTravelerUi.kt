package com.velbemex.mmter.ui.passenger.models

import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData
import com.velbemex.mmter.domain.model.enums.TravelerTypology
import com.velbemex.mmter.ui.passenger.PassengerCreationCheckUsecase
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Years

interface BaseTravelerUi {
    val number: Int

    val firstName: String
    val lastName: String

    val businessCard: CommercialCardData?

    val region: RegionUi?

    val birthDate: LocalDate?

    val isMain: Boolean

    /**
     * A new checker is built on every read; both first and last name must pass.
     */
    val isNamedTraveler: Boolean
        get() = PassengerCreationCheckUsecase().let {
            it.isFirstNameWellFormed(this) && it.isLastNameWellFormed(this)
        }

    /**
     * Counts only whole years elapsed, so a traveler one day before their twelfth birthday is 11.
     */
    fun getComputedAge(dateTime: DateTime): Int =
        Years.yearsBetween(birthDate, dateTime.toLocalDate()).years

    /**
     * Below 12 gives CHILD, 12 and over ADULT; isAdult uses the same threshold so the two always
     * agree.
     */
    fun computedTypology(dateTime: DateTime): TravelerTypology =
        if (getComputedAge(dateTime) < MIN_AGE_ADULT) TravelerTypology.CHILD else TravelerTypology.ADULT
    fun isAdult(date: DateTime): Boolean {
        return getComputedAge(date) >= MIN_AGE_ADULT
    }

    companion object {
        private const val MIN_AGE_ADULT = 12
    }
}
