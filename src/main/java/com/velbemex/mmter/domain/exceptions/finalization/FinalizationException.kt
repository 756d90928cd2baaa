package com.velbemex.mmter.domain.exceptions.finalization

import com.velbemex.mmter.domain.model.ErrorCode
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity

/**
 * Carries the order returned alongside the error; Exception() gets no message, so message is null.
 */
data class FinalizationException(
    val errorReason: ErrorCode,
    val returnedOrder: MaterializedOrderEntity,
) : Exception()
