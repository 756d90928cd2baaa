package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FieldsToMaterializeEntity(
    @SerializedName("conditionsUtilisationAMaterialiser")
    val termsToMaterialize: TermsToMaterializeEntity,
    @SerializedName("labelAMaterialiser")
    val labelToMaterialize: LabelToMaterializeEntity
) : Serializable
