package com.velbemex.mmter.ui.passenger.models

import com.velbemex.mmter.data.v2.travelers.models.TravelerType
import com.velbemex.mmter.domain.model.enums.TravelerTypology
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** A companion whose birth date is not given yet, as the quotation holders bring it, in the typology filter and the shown age. */
class BaseTravelerUiTest {

    private fun profile(id: String, birthDate: LocalDate?) =
        TravelerProfileUi(id, 1, false, "", "", birthDate, null, null, null, TravelerType.COMPANION)

    @Test
    fun aTravelerWithoutBirthDateCountsAsTheDefaultAdult() {
        val now = DateTime.now()
        val child = profile("child", now.toLocalDate().minusYears(8))
        val unknown = profile("unknown", null)

        assertEquals(listOf(unknown), listOf(child, unknown).findBy(TravelerTypology.ADULT, now))
        assertEquals(listOf(child), listOf(child, unknown).findBy(TravelerTypology.CHILD, now))
        // The same traveler as an entity (the list of travelers) shows the same age.
        val entity = TravelerEntity("unknown", 1, null, null, "", "", null, null, TravelerType.COMPANION)
        assertEquals(entity.computedAge(now), unknown.getComputedAge(now))
    }
}
