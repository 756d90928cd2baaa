package com.velbemex.mmter.ui.catalog

import com.velbemex.mmter.domain.model.CatalogProductsEntity
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import java.io.Serializable

/**
 * Serializable because CatalogProductsUi holds it. Each list may be null on its own.
 */
data class Destinations(
    val localities: List<LocalityEntity>?,
    val zones: List<CatalogProductsEntity.ZoneEntity>?,
    val zonesCombinations: List<CatalogProductsEntity.ZoneEntity>?,
) : Serializable
