package com.velbemex.mmter.domain.v2.offers.models

import com.google.gson.annotations.SerializedName
import com.velbemex.mmter.domain.model.enums.SupportMats
import com.velbemex.mmter.domain.model.enums.TravelType
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import com.velbemex.mmter.domain.v2.quotations.models.QuotationEntity
import com.velbemex.mmter.domain.v2.quotations.models.toSupportMat
import java.io.Serializable
import org.joda.time.DateTime

data class OfferEntity(
    val id: String,
    @SerializedName("idProposition")
    val offerId: String?,
    @SerializedName("classe")
    val serviceClass: ServiceClassEnum,
    @SerializedName("devis")
    val quotations: List<QuotationEntity>,
    @SerializedName("idItineraireSensAller")
    val outwardItineraryDirectionId: String? = null,
    @SerializedName("idItineraireSensRetour")
    val inwardItineraryDirectionId: String? = null,
    @SerializedName("informationsZones")
    val zonesCombination: ZonesCombinationEntity? = null,
    @SerializedName("prix")
    val price: Double,
    @SerializedName("prixAller")
    val outwardPrice: Double? = null,
    @SerializedName("prixRetour")
    val inwardPrice: Double? = null,
    @SerializedName("region")
    val region: String,
    @SerializedName("relationCommerciale")
    val businessRelationship: BusinessRelationshipEntity? = null,
    @SerializedName("sens")
    val travelType: TravelType? = null,
    @SerializedName("quotaInsuffisant")
    val insufficientQuota: Boolean? = null,
    @SerializedName("quotaRestant")
    val remainingQuota: Int? = null,
    @SerializedName("ordre")
    val order: Int,
    @SerializedName("type")
    val type: String
) : Serializable{

    /**
     * Inward is tested first, so an offer with both direction ids uses inwardPrice. A missing leg
     * price falls back to price: an outward offer with a null outwardPrice gives price.
     */
    val journeyPrice: Double?
        get() = if (isInward() && inwardPrice != null) inwardPrice
        else if (isOutward() && outwardPrice != null) outwardPrice
        else price

    val transportEmissionCarbon: Int?
        get() = businessRelationship?.transportCarbonEmission


    /**
     * Numbers with no quotation are dropped, and travelers sharing a quotation yield it only once.
     */
    fun getQuotations(travelersNum: List<Int>): Set<QuotationEntity> =
        travelersNum.mapNotNull { getQuotation(it) }.toHashSet()

    fun getQuotationHolders(travelers: List<TravelerEntity>): List<TravelerEntity> {
        // Every quotation must have a holder, or this throws NullPointerException. The returned
        // travelers keep their input order.
        val holders = this.quotations.map { quotationEntity -> quotationEntity.quotationHolder!! }
        return travelers.filter { holders.contains(it.number) }
    }

    fun getQuotationPriceToDisplay(quotation: QuotationEntity): Double? =
        if (isInward() && quotation.inwardPrice != null) quotation.inwardPrice
        else if (isOutward() && quotation.outwardPrice != null) quotation.outwardPrice
        else quotation.price

    fun hasNfc(): Boolean = quotations.any { it.supportMat?.toSupportMat() == SupportMats.NFC }

    fun inwardDate(): DateTime? = quotations.firstOrNull()?.inwardDate

    /**
     * An empty via list on the first quotation gives false without checking businessRelationship.
     * That fallback applies only when the quotation or its list is null.
     */
    fun isContainingVia(): Boolean =
        quotations.firstOrNull()?.businessRelationshipVias?.isNotEmpty()
            ?: businessRelationship?.businessRelationshipVias?.isNotEmpty()
            ?: false

    fun isGroup() = quotations.any { it.isGroup() }

    fun isInward() = inwardItineraryDirectionId != null

    fun isOutward() = outwardItineraryDirectionId != null

    fun isSecondClassOffer(): Boolean = ServiceClassEnum.second == serviceClass

    fun isSubscription() = quotations.firstOrNull()?.isSubscription() ?: false

    fun outwardDate(): DateTime? = quotations.firstOrNull()?.outwardDate

    fun usageEndingDate(): DateTime? = quotations.firstOrNull()?.usageEndingDate

    fun usageStartingDate(): DateTime? = quotations.firstOrNull()?.usageStartingDate


    /**
     * Every quotation checked before a match must have travelerIds, or this throws. The first
     * quotation listing the number wins.
     */
    fun getQuotation(travelerNumber: Int): QuotationEntity? =
        quotations.firstOrNull { travelerNumber in it.travelerIds!! }

}
