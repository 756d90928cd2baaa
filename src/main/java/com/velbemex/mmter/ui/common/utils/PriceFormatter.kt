package com.velbemex.mmter.ui.common.utils

import java.text.NumberFormat
import java.util.Locale

/**
 * Format a price to display it as a textView text.
 * Eg: 500 --> 5,00 €
 *
 * @param price in cents
 * @return the price formatted as a euro currency
 */
fun formatPrice(price: Double?): String =
    price?.let {
        val formatter = NumberFormat.getCurrencyInstance(Locale.FRANCE)
        // The price is in cents, so 500 becomes 5.0 before formatting; null gives an empty string.
        val finalPrice = it / 100
        formatter.format(finalPrice)
    } ?: ""

fun formatPriceAccessibility(price: Double): String {
    // Fractional cents are dropped; 1250 gives "12 euros 50" and 1205 gives "12 euros 5".
    val priceInt = price.toInt()
    val numberPart = priceInt / 100
    val decimalPart = priceInt - (numberPart * 100)
    return when {
        decimalPart <= 0 -> "$numberPart euros"
        else -> "$numberPart euros $decimalPart"
    }
}

fun formatPriceAccessibility(price: String): String {
    // Only the text before the first euro sign is read; a part that is not an integer counts as 0.
    val numberPart = (price.split("€").firstOrNull() ?: price).trim()
    val priceStringBuilder = numberPart.split(",")
    val euroPart = priceStringBuilder.firstOrNull()?.toIntOrNull() ?: 0
    val decimalPart = priceStringBuilder.lastOrNull()?.toIntOrNull() ?: 0
    return when {
        decimalPart <= 0 -> "$euroPart euros"
        else -> "$euroPart euros $decimalPart"
    }
}
