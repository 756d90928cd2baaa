package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only materializationSupport is declared non-null. Status, printed-ticket URL and smartphone
 * ticket may be null.
 */
data class MaterializationDetailsEntity(

    @SerializedName("supportMaterialisation")
    val materializationSupport: MaterializationDetailsSupport,

    @SerializedName("statutMaterialisation")
    val materializationStatus: MaterializationDetailsStatus?,

    @SerializedName("urlBilletImprime")
    val urlPrintedTicket: String?,

    @SerializedName("billetSmartphone")
    val smartphoneTicket: SmartphoneTicketEntity?

) : Serializable
