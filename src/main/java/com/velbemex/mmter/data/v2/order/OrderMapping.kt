package com.velbemex.mmter.data.v2.order

import com.velbemex.mmter.data.v2.order.remote.OrderResponse
import com.velbemex.mmter.domain.v2.order.models.OrderEntity

/**
 * Arguments are positional, so their order must match OrderEntity's constructor;
 * calypsoSerialNumber is not passed on.
 */
fun OrderResponse.toOrderEntity() = OrderEntity(id, reference, referenceName, clientId, creationDate, status,
  orderItems, total.toDouble(), email, sessionNumber)
