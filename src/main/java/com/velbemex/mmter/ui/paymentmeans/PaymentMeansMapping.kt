package com.velbemex.mmter.ui.paymentmeans

import com.velbemex.mmter.domain.v2.paymentmeans.PaymentMeanEntity
import com.velbemex.mmter.ui.paymentmeans.models.PaymentMeanUi

/**
 * Turns a six-digit value starting with 20 into MM/yy, e.g. "202407" becomes "07/24"; other
 * formats and months over 12 are returned unchanged.
 */
fun String.formatExpirationDate() : String {
    var input = this
    if (this.matches("20[0-9]{4}".toRegex()))
    {
        val month: String = this.substring(4, 6)

        if (Integer.parseInt(month) <= 12) {
            val year: String = this.substring(2, 4)
            input = "$month/$year"
        }
    }
    return input
}

fun PaymentMeanEntity.toUi(): PaymentMeanUi {
    return PaymentMeanUi(
            paymentMeanId = paymentMeanId,
            expirationDate =  expirationDate?.formatExpirationDate() ?: "",
            cardId = cardId ?: "",
            cardType = cardType ?: ""
    )
}

fun List<PaymentMeanEntity>.toUi() = this.map {
    it.toUi()
}
