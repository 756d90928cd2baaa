package com.velbemex.mmter.data.remote.model

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.enums.TravelType

/**
 * Gson body with French JSON keys. requestId defaults to "1" unless passed; prestations and
 * genericDiscountCode are the only nullable fields.
 */
data class ProductOfferRequest(
    @SerializedName("idDemande")
    val requestId: String = "1",

    @SerializedName("idProduit")
    val productId: String,

    @SerializedName("region")
    val region: String,

    @SerializedName("sens")
    val direction: TravelType,

    @SerializedName("supportsMat")
    val matSupports: List<String>,

    @SerializedName("beneficiaires")
    val beneficiaries: List<ProductBeneficiaryEntity>,

    @SerializedName("validiteGeographique")
    val geographicalValidity: GeographicalValidityEntity,

    @SerializedName("validiteTemporelle")
    val timeValidity: TimeValidityEntity,

    @SerializedName("prestations")
    val prestations: List<StationPrestationEntity>? = null,

    @SerializedName("codePromoGenerique")
    val genericDiscountCode: String?
)
