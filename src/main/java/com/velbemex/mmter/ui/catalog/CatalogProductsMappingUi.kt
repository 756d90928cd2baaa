package com.velbemex.mmter.ui.catalog

import com.velbemex.mmter.domain.model.CatalogProductsEntity
import com.velbemex.mmter.utils.DateTimeUtils

fun CatalogProductsEntity.ui(): CatalogProductsUi {
    val originsUi = Origins(localities = geographicalValidity.origins,
            zones = geographicalValidity.zonesOrigins,
            zonesCombinations = geographicalValidity.zonesCombinations)
    // No destinations at the moment
    val destinationsUi = Destinations(emptyList(), emptyList(), emptyList())

    // Dates are moved to the Paris zone so they display in that zone whatever the device zone.
    val outwardDate = temporalValidityEntity.outwardDate?.map { it.withZone(DateTimeUtils.parisZone()) }
    val periods = temporalValidityEntity.periods?.map {
        it.copy(
                usageStartingDate = it.usageStartingDate.withZone(DateTimeUtils.parisZone()),
                usageEndingDate = it.usageEndingDate.withZone(DateTimeUtils.parisZone())
        )
    }
    // The tooltip shows only when origins and at least one zone list are non-null; an empty list
    // still counts as present.
    val originsFullSet = geographicalValidity.origins != null
            && (geographicalValidity.zonesOrigins != null
            || geographicalValidity.zonesCombinations != null)

    return CatalogProductsUi(
            catalogProducts = this,
            origins = originsUi,
            destinations = destinationsUi,
            promoCodes = promoCodes,
            isSwitchVisible = originsFullSet,
            direction = direction,
            periods = periods,
            outwardDates = outwardDate,
            null
    )
}
