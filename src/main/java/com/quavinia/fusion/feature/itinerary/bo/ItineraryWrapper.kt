package com.quavinia.fusion.feature.itinerary.bo

import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.ItineraryStep
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils
import com.velbemex.mmter.domain.model.BestFare
import java.io.Serializable

data class ItineraryWrapper @JvmOverloads constructor(val itinerary: Itinerary?, val terBestFare: BestFare? = null) : Serializable {

    /**
     * Computed once at construction; null when itinerary is null or when neither sales branch
     * applies.
     */
    val itineraryFare = itinerary?.let { computeSalesInfo(it, terBestFare) }

    private fun computeSalesInfo(itinerary: Itinerary, terBestFare: BestFare?): SalesInfo? {
        val payableItineraryStepsFuture = ItineraryUtils.getPayableItineraryStepsFrom(itinerary.itinerarySteps)
        return when {
            // TER eligibility is checked first, so an eligible itinerary always gets MMT, with a
            // null price when no best fare was given.
            ItineraryUtils.isTerEligible(itinerary) -> SalesInfo(terBestFare?.fare, partner = SalesPartner.MMT)
            payableItineraryStepsFuture.hasUpcomingOuiSncfStep() -> SalesInfo(partner = SalesPartner.OUI)
            else -> null
        }
    }

    // True when the first Oui.sncf step departs in the future and a Oui.sncf step exists.
    private fun List<ItineraryStep>.hasUpcomingOuiSncfStep(): Boolean {
        // An empty step list never allows a sale.
        if (this.isEmpty()) return false
        for (lineStep in this) {
            val firstOuiSncfStep = this.firstOrNull { step -> ItineraryUtils.isOuiSncf(step) }
            // The departure must be strictly after now; a null departure date counts as not
            // sellable.
            val isFirstOuiSncfSalesPossible = firstOuiSncfStep != null && firstOuiSncfStep.departureDate?.isAfterNow == true
            val lastOuiSncfStep = this.lastOrNull { step -> ItineraryUtils.isOuiSncf(step) }
            val isLastStepOuiSncf = lastOuiSncfStep != null


            if (isFirstOuiSncfSalesPossible && isLastStepOuiSncf) {
                return true
            }
        }
        return false
    }

}
