package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

/**
 * Copies the SDK counter field by field into this module's Serializable Counter.
 */
internal fun com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.Counter.toCounter(): Counter =
    Counter(
        maxBuyValue = maxBuyValue,
        minBuyValue = minBuyValue,
        stepBuyValue = stepBuyValue
    )
