package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Property names keep the JSON keys' wording. Every field is a non-null String, though Gson can
 * still leave one null when its key is absent.
 */
data class MerchandEntity(

    @SerializedName("idCommercant")
    val idCommercant: String,

    @SerializedName("contratCommercant")
    val contratCommercant: String,

    @SerializedName("enseigneCommerce")
    val enseigneCommerce: String,

    @SerializedName("codeDepartementSiret")
    val codeDepartementSiret: String,

    @SerializedName("communeSiret")
    val communeSiret: String,

    @SerializedName("codePays")
    val codePays: String

) : Serializable
