package com.velbemex.mmter.data.remote.model

import com.velbemex.mmter.domain.model.CatalogProductReference
import com.velbemex.mmter.domain.model.CatalogProductsEntity
import com.velbemex.mmter.domain.model.enums.TravelType
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchFragment
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Serializable, so every field type must itself be Serializable or serializing an instance fails
 * at runtime.
 */
data class CatalogOfferUserWishes(
        val catalogProductReference: CatalogProductReference,
        val origin: LocalityEntity? = null,
        val destination: LocalityEntity? = null,
        val originZone: CatalogProductsEntity.ZoneEntity? = null,
        val destinationZone: CatalogProductsEntity.ZoneEntity? = null,
        val zonesCombination: CatalogProductsEntity.ZoneEntity? = null,
        val outwardDate: DateTime? = null,
        val inwardDate: DateTime? = null,
        val period: CatalogProductsEntity.PeriodEntity? = null,
        val adultsCount: Int = 0,
        val childrenCount: Int = 0,
        val genericPromoCode: String? = null,
        val travelType: TravelType? = null,
        val odMode: CatalogOffersSearchFragment.ViewConfig.ODInputMode? = null
) : Serializable {
    /**
     * A null or empty code counts as absent. A whitespace-only code still counts as valid.
     */
    fun containsValidPromoCode() = genericPromoCode.isNullOrEmpty().not()

    fun getDepartureDate(): DateTime? {
        // An explicit outward date wins over the period start. Returns null when neither is set.
        return outwardDate ?: period?.usageStartingDate
    }

    fun isRoundTrip() : Boolean {
        return travelType == TravelType.ROUND_TRIP
    }
}
