package com.velbemex.mmter.ui.quotation

import java.io.Serializable

import org.joda.time.DateTime

/**
 * Implements Serializable, so every property type, Joda DateTime included, must itself stay
 * serializable.
 */
data class QuotationUI(
    val isContingentProduct: Boolean,
    val isGroup: Boolean,
    val price: Double?,
    val productSaleTerms: String?,
    val productLabelToDisplay: String?,
    val usageStartingDate: DateTime?,
    val usageEndingDate: DateTime?,
    val isSubscription: Boolean,
    val outwardDate: DateTime?,
    val inwardDate: DateTime?,
    val quotationHolder: Int?
) : Serializable
