package com.velbemex.mmter.domain.v2.quotations.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Serializable, so each field, including the Joda LocalDate, must stay serializable.
 */
data class HolderEntity(
    @SerializedName("nom") val lastname: String,
    @SerializedName("prenom") val firstname: String,
    @SerializedName("dateNaissance") val birthDate: LocalDate
) : Serializable
