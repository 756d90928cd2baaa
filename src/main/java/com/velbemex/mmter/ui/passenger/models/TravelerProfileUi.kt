package com.velbemex.mmter.ui.passenger.models

import com.velbemex.mmter.data.v2.commercialcard.models.CommercialCardData
import com.velbemex.mmter.data.v2.travelers.models.TravelerType
import java.io.Serializable
import org.joda.time.LocalDate

data class TravelerProfileUi(
    val id: String,
    override var number: Int,
    override val isMain: Boolean,
    override val firstName: String,
    override val lastName: String,
    override val birthDate: LocalDate?,
    val email: String?,
    override val region: RegionUi?,
    override val businessCard: CommercialCardData?,
    val type: TravelerType
) : BaseTravelerUi, Serializable {

    /**
     * Returns a new instance with only the birth date replaced; the original is left unchanged.
     */
    fun copyBirthdate(birthDate: LocalDate?): TravelerProfileUi {
        return copy(birthDate = birthDate)
    }

    @Suppress("MagicNumber")
    fun getDefaultBirthDate(): LocalDate {
        // Always the 15th of June, thirty years before the current year, whatever today's month
        // and day.
        return LocalDate.now().minusYears(30).withMonthOfYear(6).withDayOfMonth(15)
    }

    /**
     * Falls back to the given date only when birthDate is null.
     */
    fun getBirthDate(defaultDate: LocalDate): LocalDate {
        return birthDate ?: defaultDate
    }

}
