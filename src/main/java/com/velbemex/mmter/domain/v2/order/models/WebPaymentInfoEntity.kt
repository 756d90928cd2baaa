package com.velbemex.mmter.domain.v2.order.models

import java.io.Serializable

/**
 * Both fields are non-null Strings, so the class stays serializable.
 */
data class WebPaymentInfoEntity(
        val urlIhmPaiement: String,
        val idPaiement: String) : Serializable
