package com.velbemex.mmter.domain

import com.velbemex.mmter.data.remote.model.CatalogOfferUserWishes
import com.velbemex.mmter.data.remote.model.GeographicalValidityEntity
import com.velbemex.mmter.data.remote.model.GeographicalValidityType
import com.velbemex.mmter.data.remote.model.ProductBeneficiaryEntity
import com.velbemex.mmter.data.remote.model.ProductBeneficiaryTypology
import com.velbemex.mmter.data.remote.model.ProductOfferRequest
import com.velbemex.mmter.data.remote.model.ProductTravelEntity
import com.velbemex.mmter.data.remote.model.TimeValidityEntity
import com.velbemex.mmter.data.remote.model.TimeValidityType
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchFragment
import com.velbemex.mmter.ui.payment.MaterializationDetailsSupport

import io.reactivex.Maybe

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CatalogueOffersManager @Inject constructor(@Named("mpdV2") val offersClient: OffersClient) {
    /**
     * Builds one offer request from the user's wishes and passes it to the client. A missing mode,
     * date or travel type throws IllegalArgumentException right away, before any Maybe is
     * returned.
     */
    fun catalogOffers(catalogOfferUserWishes: CatalogOfferUserWishes): Maybe<ProductTravelEntity> {
        // Both typologies are always sent, even when a count is zero.
        val beneficiaries = listOf(
            ProductBeneficiaryEntity(catalogOfferUserWishes.adultsCount, ProductBeneficiaryTypology.adult),
            ProductBeneficiaryEntity(catalogOfferUserWishes.childrenCount, ProductBeneficiaryTypology.child)
        )

        // Only the fields for the selected input mode are filled. Any other mode throws.
        val geographicalValidity: GeographicalValidityEntity = when (catalogOfferUserWishes.odMode) {
            CatalogOffersSearchFragment.ViewConfig.ODInputMode.LOCALITY ->
                GeographicalValidityEntity(
                    GeographicalValidityType.OD,
                    origin = catalogOfferUserWishes.origin?.run { LocalityEntity(uic, label) },
                    destination = catalogOfferUserWishes.destination?.run { LocalityEntity(uic, label) }
                )
            CatalogOffersSearchFragment.ViewConfig.ODInputMode.ZONE ->
                GeographicalValidityEntity(GeographicalValidityType.ZONE_OD, originZoneId = catalogOfferUserWishes.originZone?.id,
                    destinationZoneId = catalogOfferUserWishes.destinationZone?.id)
            CatalogOffersSearchFragment.ViewConfig.ODInputMode.ZONE_COMBINATION ->
                GeographicalValidityEntity(GeographicalValidityType.ZONE_COMBINATION, zonesCombinationId = catalogOfferUserWishes.zonesCombination?.id)
            else -> throw IllegalArgumentException()
        }

        // An outward date takes precedence. A period is used only when no outward date is set, and
        // only if the period has a starting date.
        val timevalidity: TimeValidityEntity = when {
            catalogOfferUserWishes.outwardDate != null ->
                TimeValidityEntity(type = TimeValidityType.DATE,
                    outwardDate = catalogOfferUserWishes.outwardDate,
                    inwardDate = catalogOfferUserWishes.inwardDate)
            catalogOfferUserWishes.period?.usageStartingDate != null ->
                TimeValidityEntity(type = TimeValidityType.PERIOD,
                    startDateOfUse = catalogOfferUserWishes.period!!.usageStartingDate,
                    endDateOfUse = catalogOfferUserWishes.period!!.usageEndingDate)
            else -> throw IllegalArgumentException("Cannot create TimeValidityEntity")
        }

        // Only digital materialization is requested.
        val productOfferRequest = ProductOfferRequest(
            productId = catalogOfferUserWishes.catalogProductReference.id,
            region = catalogOfferUserWishes.catalogProductReference.regionCode,
            direction = catalogOfferUserWishes.travelType ?: throw IllegalArgumentException("travelType should not be null"),
            matSupports = listOf(MaterializationDetailsSupport.digital.code),
            beneficiaries = beneficiaries,
            geographicalValidity = geographicalValidity,
            timeValidity = timevalidity,
            genericDiscountCode = catalogOfferUserWishes.genericPromoCode
        )
        return offersClient.catalogOffers(productOfferRequest)
    }
}
