package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON keys come from the annotations, so properties can be renamed but those strings must stay.
 */
data class SmartphoneTicketEntity(
    @SerializedName("champsAMaterialiser") val fieldsToMaterialize: FieldsToMaterializeEntity,
    @SerializedName("codeBarre") val barcode: String,
    @SerializedName("libelleProduit") val productLabel: String,
    @SerializedName("urlBilletSmartphone") val urlSmartphoneTicket: String) : Serializable
