package com.velbemex.mmter.ui.common.utils

import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import com.velbemex.mmter.domain.v2.order.models.OrderEntity

/**
 * There is one Travel per order item, in the same order. Region comes from the first offer and is
 * null when there are no offers.
 */
fun OrderEntity.toOutput(accountId: String?, globalStatus: OrderGlobalStatus)
        = ImplicitIntents.Output(id, reference, referenceName, accountId, globalStatus, hasNfc(),
            orderItems.map { ImplicitIntents.Output.Travel(
                it.proposition.offers.firstOrNull()?.region,
                it.proposition.price
            )})
