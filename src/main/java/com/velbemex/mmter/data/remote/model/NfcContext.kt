package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Wraps the container context under the JSON key "contexteNfc".
 */
data class NfcContext(
    @SerializedName("contexteNfc")
    val dtoContainerContext: DtoContainerContext
)
