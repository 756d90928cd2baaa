@file:JvmName("BaseTravelerUiKt")

package com.velbemex.mmter.ui.passenger.models

import com.velbemex.mmter.domain.model.enums.TravelerTypology
import org.joda.time.DateTime

/**
 * Typology depends on the reference date, so one traveler may land in different groups for
 * different dates.
 */
fun <T : BaseTravelerUi> List<T>.findBy(typology: TravelerTypology, productReferenceDate: DateTime): List<T> =
    filter { it.computedTypology(productReferenceDate) == typology }
