package fr.jalvinor.bot.connector.mobile.model

/**
 * Payment card issuer
 */
enum class PaymentCardIssuer(val cryptoLength: Int,
                             val minCardLength: Int,
                             val maxCardLength: Int,
                             var cardNumberFormatMask: String,
                             var cardNumberHint: String) {

    VISA(3, 10, 22,
            cardNumberDefaultMask, cardNumberDefaultHint),

    MASTERCARD(3, 10, 22,
            cardNumberDefaultMask, cardNumberDefaultHint),

    CARTE_BLEUE(3, 10, 22,
            cardNumberDefaultMask, cardNumberDefaultHint),

    /**
     * Only entry with a 4-digit crypto and its own mask grouping.
     */
    AMERICAN_EXPRESS(4, 10, 22,
            "**** ****** ***** ****", cardNumberDefaultHint);


    /**
     * Bounds are inclusive and use this entry's own values (10 to 22), which shadow the companion
     * constants of the same name (13 and 19).
     */
    fun hasValidLength(length: Int): Boolean {
        return minCardLength <= length && maxCardLength >= length
    }

    companion object {
        const val minCVVLength = 3
        const val maxCVVLength = 4
        const val minCardLength = 13
        const val maxCardLength = 19
    }
}

private const val cardNumberDefaultMask = "**** **** **** **** ***"
private const val cardNumberDefaultHint = "0000 0000 0000 0000"
