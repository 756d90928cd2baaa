package com.velbemex.mmter.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills label from "libelle"; it is private, so outside code cannot read it.
 */
data class SupportMat(
    @SerializedName("libelle")
    private val label:String
) : Serializable
