package com.quavinia.sdkcommon.mpd.data.order.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson writes lastName as nomPorteur and firstName as prenomPorteur.
 */
data class MpdFinalizeOrderOwnerInfo(

    @SerializedName("nomPorteur")
    val lastName: String,

    @SerializedName("prenomPorteur")
    val firstName: String
) : Serializable
