package com.velbemex.mmter.data.remote.model.v2

data class InitPaymentByCardResponse(
    val urlIhmPaiement: String,
    val idPaiement: String
)
