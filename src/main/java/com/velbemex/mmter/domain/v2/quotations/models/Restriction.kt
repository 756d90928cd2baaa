package com.velbemex.mmter.domain.v2.quotations.models

import com.google.gson.annotations.SerializedName

enum class Restriction {

    @SerializedName("produitTrainDate")
    productTrainDate,
    @SerializedName("contingenteProduitDate")
    contingentProductDate,
    @SerializedName("contingenteProduitTrainDate")
    contingentProductTrainDate,
    @SerializedName("sans")
    without;

    /**
     * Only the two contingent values count; productTrainDate and without return false.
     */
    fun isContingent() = this == contingentProductDate || this == contingentProductTrainDate
}
