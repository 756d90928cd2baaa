@file:JvmName("DateKt")

package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.OfferDates

/**
 * Copies each OfferDates field unchanged into the local Date model.
 */
fun OfferDates.toDate(): Date =
    Date(
        minStartDate = minStartDate,
        maxStartDate = maxStartDate,
        unit = unit,
        duration = duration,
        step = step
    )
