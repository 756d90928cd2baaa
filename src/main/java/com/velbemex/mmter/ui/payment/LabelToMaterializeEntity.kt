package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these from the JSON keys named in the annotations. Only commercialRelation is
 * declared nullable, and every value stays a raw String.
 */
data class LabelToMaterializeEntity(

    @SerializedName("classeAMaterialiser")
    val serviceClass: String,

    @SerializedName("ctcrAMaterialiser")
    val ctcr: String,

    @SerializedName("dateAchatAMaterialiser")
    val purchaseDate: String,

    @SerializedName("distanceAMaterialiser")
    val distance: String,

    @SerializedName("libelleRelationCommAMaterialiser")
    val commercialRelation: String?,

    @SerializedName("libelleViasAMaterialiser")
    val vias: String,

    @SerializedName("sensAMaterialiser")
    val direction: String,

    @SerializedName("terminalEtTCNAMaterialiser")
    val terminalAndTCN: String

) : Serializable
