package com.velbemex.mmter.ui.common

import com.velbemex.mmter.domain.model.Owner
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity
import com.velbemex.mmter.ui.payment.PaymentEntity

/**
 * orderStatus is the only field with no default; payment has to be passed explicitly, even as
 * null.
 */
data class FinalizationResultDto(
    val outputOwner: Owner? = null,
    val finalizedOrder: MaterializedOrderEntity? = null,
    val orderStatus: OrderGlobalStatus,
    val payment: PaymentEntity?
)
