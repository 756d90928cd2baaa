package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName

/**
 * code repeats each annotated JSON name, so renaming a constant changes neither.
 */
enum class MaterializationDetailsSupport(
    val code: String
) {

    @SerializedName("DIGITALISE")
    digital("DIGITALISE"),

    @SerializedName("BILLETTIQUE")
    ticketing("BILLETTIQUE"),

    @SerializedName("TELEDISTRIBUE")
    distribute("TELEDISTRIBUE")

}
