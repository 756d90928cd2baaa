package com.quavinia.fusion.feature.purchase.maas.domain

/**
 * Price is a whole number that is only meaningful with its currency field.
 */
data class MaasNetworkProductInfo(
    val id: String,
    val label: String,
    val description: String,
    val price: Int,
    val currency: String
)
