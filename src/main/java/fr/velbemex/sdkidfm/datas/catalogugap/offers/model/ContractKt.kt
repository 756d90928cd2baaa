package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.ProductOffer

/**
 * A null productCategory becomes an empty list, but a null datesZonesPrices, counter or customData
 * stays null in the Contract.
 */
internal fun ProductOffer.toContract(): Contract =
    Contract(
        networkId = networkId,
        productId = productId,
        description = descriptions.toDescription(),
        itemCategory = itemCategory,
        productCategory = productCategory?.toList() ?: emptyList(),
        articleId = articleId,
        titleOffer = titleOffer,
        unitPrice = unitPrice,
        vatRate = vatRate,
        datesZonesPrices = datesZonesPrices?.map {
            it.toDatesZonesPrices()
        } as ArrayList<DatesZonesPrices>?,
        counter = counter?.toCounter(),
        requiresAuth = requiresAuth,
        customData = customData?.toCustomDatas()
    )
