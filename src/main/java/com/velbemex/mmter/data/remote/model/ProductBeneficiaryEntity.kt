package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * How many beneficiaries share one typology, for example 2 of Adulte.
 */
data class ProductBeneficiaryEntity(
    @SerializedName("nombre")
    val number: Int,

    @SerializedName("typologie")
    val typology: ProductBeneficiaryTypology
)
