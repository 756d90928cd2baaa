package com.velbemex.mmter.data.v2.commercialcard.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SerializedName binds these Kotlin names to the French JSON keys Gson reads.
 */
data class CommercialCardData(
        @SerializedName("droitNational") val nationalRight: Boolean,
        @SerializedName("libelleCarte") val cardLabel: String
) : Serializable
