package com.velbemex.mmter.domain.v2.quotations.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields are nullable; callers must handle a missing code or label.
 */
data class PrestationEntity(
    @SerializedName("code") val code: String?,
    @SerializedName("libelle") val label: String?
) : Serializable
