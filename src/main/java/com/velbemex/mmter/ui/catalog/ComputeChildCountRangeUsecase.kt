package com.velbemex.mmter.ui.catalog

import com.velbemex.mmter.domain.model.CatalogProductsEntity
import kotlin.math.max
import kotlin.math.min

class ComputeChildCountRangeUsecase {

    // Child counts allowed once the given number of adults is selected.
    fun execute(passengerTypo: CatalogProductsEntity.TravelerTypologiesEntity, selectedAdultCount: Int): List<Int> {
        // With max 5, 2 adults, child max 4, min 1 and child min 0, the result is 0..3. Without a
        // child typology both child bounds are 0.
        val upperBound = min(
            passengerTypo.max - selectedAdultCount,
            passengerTypo.child()?.max ?: 0,
        )
        val lowerBound =
            max(passengerTypo.min - selectedAdultCount, passengerTypo.child()?.min ?: 0)

        // An empty list results when lowerBound is greater than upperBound.
        return (lowerBound..upperBound).toList()
    }
}
