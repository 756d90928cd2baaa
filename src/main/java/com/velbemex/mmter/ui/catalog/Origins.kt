package com.velbemex.mmter.ui.catalog

import com.velbemex.mmter.domain.model.CatalogProductsEntity
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import java.io.Serializable

/**
 * Same shape as Destinations. Each list may be null independently.
 */
data class Origins(
    val localities: List<LocalityEntity>?,
    val zones: List<CatalogProductsEntity.ZoneEntity>?,
    val zonesCombinations: List<CatalogProductsEntity.ZoneEntity>?,
) : Serializable
