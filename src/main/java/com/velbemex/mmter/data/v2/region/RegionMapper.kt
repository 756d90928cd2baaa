package com.velbemex.mmter.data.v2.region

import com.velbemex.mmter.data.v2.commercialcard.domain
import com.velbemex.mmter.data.v2.region.models.RegionData
import com.velbemex.mmter.domain.model.Region
import com.velbemex.mmter.domain.v2.order.models.RegionEntity
import com.velbemex.mmter.ui.passenger.models.RegionUi

/**
 * Every commercial card gets the same isDefault flag, and the mapped cards are copied into an
 * ArrayList for the builder.
 */
fun RegionData.domain(isDefault: Boolean): Region = Region.builder()
    .cartesCommerciales(ArrayList(commercialCards.map { it.domain(isDefault) }))
    .libelleRegion(regionLabel)
    .trigrammeRegion(regionTrigram)
    .build()

/**
 * Maps each region with isDefault set to false.
 */
fun List<RegionData>.domainNotDefault(): List<Region> =
    map { it.domain(false) }

fun RegionEntity.toUi(): RegionUi =
    RegionUi(regionLabel, regionTrigram)
