package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the annotation ties termsOfService to its JSON key, so keep that string.
 */
data class TermsToMaterializeEntity(
    @SerializedName("conditionsUtilisationBilletSmartphone") val termsOfService: String) : Serializable
