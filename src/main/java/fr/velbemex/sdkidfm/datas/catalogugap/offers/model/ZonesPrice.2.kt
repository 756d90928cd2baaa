package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.OfferZonePrice

/**
 * Copies the four fields one to one, with no conversion of price or VAT rate.
 */
fun OfferZonePrice.toZonesPrice() = ZonesPrice(
    zoneId = this.zoneId,
    zoneLabel = this.zoneLabel,
    unitPrice = this.unitPrice,
    vatRate = this.vatRate
)
