package com.velbemex.mmter.ui.paymentmeans.models

/**
 * UI model for a stored payment mean, with every field kept as text.
 */
data class PaymentMeanUi(
    val paymentMeanId: String,
    val expirationDate: String,
    val cardId: String,
    val cardType: String
)
