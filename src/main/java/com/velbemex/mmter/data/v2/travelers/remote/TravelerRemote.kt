package com.velbemex.mmter.data.v2.travelers.remote

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.enums.TravelerTypology
import java.io.Serializable

/**
 * Gson reads these fields under the annotated JSON keys; age is read under its own name.
 */
data class TravelerRemote(
    val age: Int?,
    @SerializedName("codePromoGenerique") val genericDiscountCode: String?,
    @SerializedName("droit") val right: String?,
    @SerializedName("num") val number: Int,
    @SerializedName("typologie") val typology: TravelerTypology
) : Serializable
