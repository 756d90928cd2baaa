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
     * A missing birth date counts from the default one (15 June, 30 years ago), as TravelerEntity
     * does.
     */
    fun getComputedAge(dateTime: DateTime): Int =
        Years.yearsBetween(birthDate ?: LocalDate.now().minusYears(DEFAULT_AGE).withMonthOfYear(DEFAULT_MONTH)
            .withDayOfMonth(DEFAULT_DAY_OF_MONTH), dateTime.toLocalDate()).years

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
        private const val DEFAULT_AGE = 30
        private const val DEFAULT_MONTH = 6
        private const val DEFAULT_DAY_OF_MONTH = 15
    }
}
