package com.velbemex.mmter.domain.v2.quotations.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * id has no SerializedName, so its JSON key is literally id.
 */
data class SecondaryServiceEntity(
    val id: Int,
    @SerializedName("libelle") val label: String
) : Serializable
