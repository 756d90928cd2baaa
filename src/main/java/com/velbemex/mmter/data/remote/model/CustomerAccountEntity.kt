package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the JSON key binds this field, so the property can be renamed freely.
 */
data class CustomerAccountEntity(

        @SerializedName("referenceExterne")
        val externalReference: String

) : Serializable
