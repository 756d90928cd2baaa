package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotated strings exactly, spaces included. Unmatched values become null.
 */
enum class MaterializationDetailsStatus {

    @SerializedName("A MATERIALISER")
    toMaterialize,

    @SerializedName("MATERIALISE")
    materialized,

    @SerializedName("MATERIALISATION KO")
    materializationKo,

    @SerializedName("INCONNU")
    unknown
}
