package com.velbemex.mmter.domain.v2.offers.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductEntity(
    @SerializedName("idProduit") val productId: String,
    @SerializedName("libelleAAfficher") val labelToDisplay: String?,
    @SerializedName("conditionsVente") private val termsOfService: String?
) : Serializable {

    companion object {
        private const val LINE_SEPARATOR = "\n"
        private const val SPACE_CHARACTER = " "
    }

    /**
     * Each newline in the terms becomes one space, so "a\nb" reads "a b"; null terms stay null.
     */
    val saleTerms: String?
        get() = termsOfService?.replace(LINE_SEPARATOR.toRegex(), SPACE_CHARACTER)
}
