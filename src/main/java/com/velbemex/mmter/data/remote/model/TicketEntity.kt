package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.v2.offers.models.ServiceClassEnum
import com.velbemex.mmter.domain.v2.quotations.models.HolderEntity
import com.velbemex.mmter.ui.payment.MaterializationDetailsEntity
import java.io.Serializable

/**
 * Gson fills these fields by reflection from the French JSON keys and bypasses Kotlin null checks,
 * so a non-null property can still hold null when its key is missing.
 */
data class TicketEntity (
    @SerializedName("id")
    val id: String,
    @SerializedName("validiteGeographique")
    val geographicalValidity: GeographicalValidityEntity,
    @SerializedName("validiteTemporelle")
    val timeValidity: TimeValidityEntity,
    @SerializedName("detailsMaterialisation")
    val materializationDetails: MaterializationDetailsEntity,
    @SerializedName("libelleProduit")
    val productLabel: String,
    @SerializedName("informationsProduit")
    val productInformation: String?,
    @SerializedName("classe")
    val serviceClass: ServiceClassEnum,
    @SerializedName("prix")
    val price: Int,
    @SerializedName("remboursable")
    val isRefundable: Boolean,
    @SerializedName("titulaire")
    val holder: HolderEntity?,
    @SerializedName("beneficiaires")
    val beneficiaries: List<BeneficiaryEntity>?
): Serializable
