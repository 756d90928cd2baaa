package com.velbemex.mmter.data.v2.owner

import com.google.gson.annotations.SerializedName

/**
 * birthDate is kept as a raw string, so it is neither parsed nor checked here.
 */
data class OwnerRemote(
  @SerializedName("nom") val lastName: String,
  @SerializedName("prenom") val firstName: String,
  @SerializedName("dateNaissance") val birthDate: String
)
