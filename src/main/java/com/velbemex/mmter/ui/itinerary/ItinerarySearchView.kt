package com.velbemex.mmter.ui.itinerary

import com.velbemex.mmter.domain.model.Station
import com.velbemex.mmter.domain.v2.Travelers
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import com.velbemex.mmter.ui.common.BaseView

import org.joda.time.DateTime

interface ItinerarySearchView : BaseView {

    fun setupDepartureStation(station: Station?)
    fun setupArrivalStation(station: Station?)
    fun setupOutwardDateTime(outwardDateTime: DateTime)
    fun setupInwardDateTime(inwardDateTime: DateTime?)
    fun setupPromoCodeSummaryView(promoCode: String?)
    fun setupPassengersSummaryView(travelers: Travelers, referenceDate: DateTime)
    fun setSwitchReturn(isChecked: Boolean)
    /**
     * Called when no traveler is available for the search.
     */
    fun openPassengerProfile(defaultTraveler: TravelerEntity)
    fun clearErrors()

    /* on Events */
    fun onNextSearchClick(includeNfcSearch: Boolean)
    fun onNextModifyPromoCode(promoCode: String?)
    fun nextClickModifyPassengerProfile()

    /* Errors */
    fun showErrorDepartureEmpty()
    fun showErrorArrivalEmpty()
    /**
     * The presenter calls this when the return date falls before the departure date.
     */
    fun showErrorReturnIsAfterDeparture()
    fun showErrorDuplicateStation()
    fun showErrorDepartureIsBeforeNow()
}
