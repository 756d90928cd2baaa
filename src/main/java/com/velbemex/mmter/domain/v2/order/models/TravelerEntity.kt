package com.velbemex.mmter.domain.v2.order.models

import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData
import com.velbemex.mmter.data.v2.travelers.models.TravelerType
import com.velbemex.mmter.domain.model.enums.TravelerTypology
import com.velbemex.mmter.domain.v2.quotations.models.HolderEntity
import com.velbemex.mmter.ui.passenger.PassengerCreationCheckUsecase
import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Years

data class TravelerEntity(
        val id: String,
        var number: Int,
        var businessCard: CommercialCardData?,
        val region: RegionEntity?,
        val firstName: String,
        val lastName: String,
        val birthDate: LocalDate?,
        val email: String?,
        val type: TravelerType) : Serializable {

    /**
     * Recomputed on every read: June 15 of the year 30 years before today, so a traveler without a
     * birth date counts as 29 or 30.
     */
    val defaultBirthDate: LocalDate
        get() = LocalDate.now().minusYears(DEFAULT_AGE).withMonthOfYear(DEFAULT_MONTH).withDayOfMonth(DEFAULT_DAY_OF_MONTH)

    /**
     * Only the names and birth date change; id, number, card, region, email and type are kept.
     */
    fun buildFromHolder(holderEntity: HolderEntity) = this.copy(
            firstName = holderEntity.firstname,
            lastName = holderEntity.lastname,
            birthDate = holderEntity.birthDate
    )

    fun computedAge(): Int {
        return computedAge(DateTime.now())
    }

    fun computedAge(dateTime: DateTime): Int {
        // Counts full years only. A missing birth date falls back to the default, so such a
        // traveler is always ADULT.
        return Years.yearsBetween(getBirthDate(defaultBirthDate), dateTime.toLocalDate()).years
    }

    fun computedTypology(): TravelerTypology {
        return computedTypology(DateTime.now())
    }

    fun computedTypology(dateTime: DateTime): TravelerTypology {
        // Age 11 gives CHILD and age 12 gives ADULT, the same cut as isAdult.
        return if (computedAge(dateTime) < MIN_AGE_ADULT) TravelerTypology.CHILD
        else TravelerTypology.ADULT
    }

    fun isAdult(date: DateTime): Boolean {
        return computedAge(date) >= MIN_AGE_ADULT
    }

    fun isMain(): Boolean {
        return this.type == TravelerType.MAIN
    }

    fun isNamedTraveler(): Boolean {
        val usecase = PassengerCreationCheckUsecase()
        return usecase.isFirstNameWellFormed(this) &&
            usecase.isLastNameWellFormed(this)
    }

    fun isNamedWithBirthDate(): Boolean {
        return isNamedTraveler() && birthDate != null
    }

    fun isTravelerInfoComplete(): Boolean {
        val isMainTraveler = this.isMain()
        val namedWithBirthDate = isNamedWithBirthDate()

        // Any traveler needs well-formed names and a birth date; the main traveler also needs a
        // non-blank email.
        return if (namedWithBirthDate) {
            if (!isMainTraveler) true
            else email != null && !email.isBlank()
        } else false
    }

    fun getBirthDate(defaultDate: LocalDate) = birthDate ?: defaultDate

    companion object {

        private const val DEFAULT_AGE = 30
        private const val DEFAULT_MONTH = 6
        private const val DEFAULT_DAY_OF_MONTH = 15

        private const val MIN_AGE_ADULT = 12
    }
}
