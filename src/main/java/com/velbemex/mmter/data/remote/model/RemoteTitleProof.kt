package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * url has no SerializedName, so the JSON key is the property name; renaming it breaks parsing.
 */
data class RemoteTitleProof(
    @SerializedName("idTitre")
    val idTitle: String,
    val url: String
)
