package com.velbemex.mmter.ui.quotation.models

import com.velbemex.mmter.domain.v2.offers.models.ServiceClassEnum
import com.velbemex.mmter.domain.v2.offers.models.ZonesCombinationEntity
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import com.velbemex.mmter.ui.quotation.QuotationUI
import org.joda.time.DateTime
import java.io.Serializable

data class OfferUi(
    val id: String,
    val region: String,
    val offerId: String?,
    val serviceClass: ServiceClassEnum,
    val quotations: List<QuotationUI>,
    val zonesCombination: ZonesCombinationEntity?,
    val journeyPrice: Double,
    val displayableVia: List<String>,
    val order: Int,
    val isSecondClassOffer: Boolean,
    val hasNFC: Boolean,
    val businessRelationshipOrigin: String?,
    val businessRelationshipDestination: String?,
    val transportEmissionCarbon: Int?
) : Serializable {

    /**
     * Throws if any quotation has a null quotationHolder. Travelers keep their given order, and a
     * holder number matching no traveler adds nothing.
     */
    fun getQuotationHolders(travelers: List<TravelerEntity>): List<TravelerEntity> {
        // Traveler numbers holding one of this offer's quotations
        val holders = quotations.map { it.quotationHolder!! }
        return travelers.filter { holders.contains(it.number) }
    }

    /**
     * These date and label accessors read only the first quotation, and give null when there are
     * no quotations.
     */
    fun inwardDate(): DateTime? = quotations.firstOrNull()?.inwardDate

    /**
     * False when quotations is empty.
     */
    fun isGroup() = quotations.any { it.isGroup }

    fun outwardDate(): DateTime? = quotations.firstOrNull()?.outwardDate

    fun productLabelToDisplay() = quotations.firstOrNull()?.productLabelToDisplay

    fun usageEndingDate(): DateTime? = quotations.firstOrNull()?.usageEndingDate

    fun usageStartingDate(): DateTime? = quotations.firstOrNull()?.usageStartingDate
}
