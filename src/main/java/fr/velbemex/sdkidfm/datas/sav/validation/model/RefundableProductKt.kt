package fr.velbemex.sdkidfm.datas.sav.validation.model

import com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.model.RefundableItem
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.getLocalizedTitle
import fr.velbemex.sdkidfm.datas.catalogugap.offers.model.toDescription

/**
 * Maps an item to a refundable product. unitPrice fills two positions, the title falls back to
 * titleOffer when no localized title is found, and three fields are left as empty strings.
 */
internal fun RefundableItem.toRefundableProduct() = RefundableProduct(
    networkId,
    productId,
    articleId,
    unitPrice,
    descriptions?.toDescription()?.getLocalizedTitle(titleOffer) ?: titleOffer,
    unitPrice,
    vatRate,
    currency,
    contractStartDateValidity,
    contractEndDateValidity,
    zonePriceId,
    zoneLabel,
    orderId,
    contractId,
    holderDataCommercialId,
    holderDataCardStatus,
    "",
    "",
    "",
    contractAfterSaleOperationId
)
