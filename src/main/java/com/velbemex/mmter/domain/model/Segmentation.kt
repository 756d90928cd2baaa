package com.velbemex.mmter.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches the JSON keys named in SerializedName, so properties can be renamed freely but the
 * annotation strings must stay.
 */
data class Segmentation(
    @SerializedName("nomLigne")
    val lineName:String?,
    @SerializedName("libelleMarqueRegionale")
    val regionalBrandLabel:String?,
    @SerializedName("libelleMarqueCommerciale")
    val commercialBrandLabel:String?,
    @SerializedName("modeTransport")
    val transportMode:String?,
    @SerializedName("couleurTexte")
    val textColor:String?,
    @SerializedName("couleurFond")
    val backgroundColor:String?,
    @SerializedName("operateur")
    val operator:String?
):Serializable

/**
 * True only when all seven fields are null; an empty string counts as present.
 */
fun Segmentation.isEmpty()= lineName==null && regionalBrandLabel==null && commercialBrandLabel==null
        && transportMode==null && textColor==null && backgroundColor==null && operator==null
