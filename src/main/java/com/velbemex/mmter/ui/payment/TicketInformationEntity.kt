package com.velbemex.mmter.ui.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only quotationId may be null. MaterializationDetailsEntity must also be Serializable for this
 * entity to serialize.
 */
data class TicketInformationEntity(
    @SerializedName("idTitre") val ticketId: String,
    @SerializedName("idProposition") val propositionId: String,
    @SerializedName("idDevis") val quotationId: String?,
    @SerializedName("detailsMaterialisation") val materializationDetails: MaterializationDetailsEntity) : Serializable
