package com.velbemex.mmter.domain.v2.quotations.models

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.enums.SupportMats
import com.velbemex.mmter.domain.model.enums.TravelType
import com.velbemex.mmter.domain.v2.offers.models.LocalityEntity
import com.velbemex.mmter.domain.v2.offers.models.ProductEntity
import com.velbemex.mmter.domain.v2.offers.models.ServiceClassEnum
import java.io.Serializable
import org.joda.time.DateTime

data class QuotationEntity(
    @SerializedName("id") val id: String,
    @SerializedName("ctcr") val ctcr: String? = null,
    @SerializedName("dateAller") val outwardDate: DateTime? = null,
    @SerializedName("dateDebutUtilisation") val usageStartingDate: DateTime? = null,
    @SerializedName("dateFinUtilisation") val usageEndingDate: DateTime? = null,
    @SerializedName("dateRetour") val inwardDate: DateTime? = null,
    @SerializedName("idProduit") var productId: String? = null,
    @SerializedName("idVoyageurs") val travelerIds: List<Int>? = null,
    @SerializedName("porteurDevis") val quotationHolder: Int? = null,
    @SerializedName("prix") val price: Double? = null,
    @SerializedName("prixAller") val outwardPrice: Double? = null,
    @SerializedName("prixRetour") val inwardPrice: Double? = null,
    @SerializedName("produit") val product: ProductEntity? = null,
    @SerializedName("reservation") val reservation: ReservationEntity? = null,
    @SerializedName("restriction") val restriction: Restriction,
    @SerializedName("sens") val direction: TravelType? = null,
    @SerializedName("supportMat") val supportMat: String? = null,
    @SerializedName("titulaire") val holder: HolderEntity? = null,
    @SerializedName("classe") val serviceClass: ServiceClassEnum? = null,
    @SerializedName("typageProduitCompletAvecSSO") val isProductCompleteWithSSO: Boolean,
    @SerializedName("utilisableRetour") val isInwardUsable: Boolean,
    @SerializedName("droit") val right: String? = null,
    @SerializedName("nbUtilisation") val numberOfUse: String? = null,
    @SerializedName("dureeUtilisation") val durationOfUse: String? = null,
    @SerializedName("restrictionHoraire") val hasTimeRestriction: Boolean,
    @SerializedName("calendrierAller") val calendarOutward: String? = null,
    @SerializedName("calendrierRetour") val calendarInward: String? = null,
    @SerializedName("codePromoGenerique") val advantageCode: String? = null,
    @SerializedName("servicesSecondaires") val secondaryServices: List<SecondaryServiceEntity>? = null,
    @SerializedName("origRelCommerciale") val businessRelationshipOrigin: LocalityEntity? = null,
    @SerializedName("destRelCommerciale") val businessRelationshipDestination: LocalityEntity? = null,
    @SerializedName("viasRelCommerciale") val businessRelationshipVias: List<LocalityEntity>? = null,
    @SerializedName("distanceRelCommerciale") val businessRelationshipDistance: Int? = null,
    @SerializedName("emissionCarboneTransport") val transportCarbonEmission: Int? = null,
    @SerializedName("emissionCarboneVoiture") val carCarbonEmission: Int? = null,
    @SerializedName("idCombinaisonZones") val zonesCombinationId: String? = null,
    @SerializedName("libelleCombinaisonZones") val zonesCombinationLabel: String? = null,
    @SerializedName("idItineraire") val itineraryId: Int? = null,
    @SerializedName("prestationsOrigine") val originPrestations: List<PrestationEntity>? = null,
    @SerializedName("prestationsDestination") val destinationPrestations: List<PrestationEntity>? = null
) : Serializable {

    // A null direction is not a subscription; only TravelType.ANY counts.
    fun isSubscription() = direction == TravelType.ANY

    // A null supportMat gives false. Otherwise this is an exact, case-sensitive string match
    // against the NFC code.
    fun hasNfcQuotations() = supportMat != null && supportMat == SupportMats.NFC.code

    // Delegates to the restriction rules.
    fun isContingentProduct() = restriction.isContingent()

    // Elvis binds tighter than ">", so this reads (size ?: 0) > 1. A null list counts as zero
    // travelers, and a single traveler is not a group.
    fun isGroup() = travelerIds?.size ?: 0 > 1
}

// Unknown support types fall back to DIG.
fun String.toSupportMat(): SupportMats = when (this) {
    "DIGITALISE" -> SupportMats.DIG
    "BILLETTIQUE" -> SupportMats.NFC
    else -> SupportMats.DIG
}
