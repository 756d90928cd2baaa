package com.velbemex.mmter.ui.passenger.models

import com.velbemex.mmter.data.v2.travelers.models.TravelerType
import org.joda.time.LocalDate

/**
 * age is a non-null Int while birthDate may be null; nothing here keeps the two in step.
 */
data class TravelerInformationListUi(
    val id: String, val firstName: String,
    val lastName: String,
    val birthDate: LocalDate?,
    val age: Int,
    val type: TravelerType,
    val isMain: Boolean,
    val isNamedTraveler: Boolean,
    val isTravelerInfoComplete: Boolean
)
