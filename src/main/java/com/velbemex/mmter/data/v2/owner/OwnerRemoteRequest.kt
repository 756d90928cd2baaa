package com.velbemex.mmter.data.v2.owner

import com.google.gson.annotations.SerializedName

/**
 * The owner is nested under the "titulaire" key beside idDevis, and both are required.
 */
data class OwnerRemoteRequest(
  @SerializedName("idDevis") val idDevis: String,
  @SerializedName("titulaire") val owner: OwnerRemote
)
