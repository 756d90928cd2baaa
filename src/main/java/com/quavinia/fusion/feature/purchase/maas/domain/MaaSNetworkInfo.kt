package com.quavinia.fusion.feature.purchase.maas.domain

import java.io.Serializable

/**
 * Serializable, so it can be put in a Bundle. logoResId is the only optional field and defaults to
 * null.
 */
data class MaaSNetworkInfo (
    val id: String,
    val name: String,
    val cityName: String,
    val logoUrl: String,
    val legalsConditionUrl: String,
    val termsConditionUrl: String,
    val logoResId: Int? = null
) : Serializable
