package com.velbemex.mmter.ui.itinerary

import androidx.annotation.StringRes

import com.velbemex.mmter.domain.model.SearchOffersWishes
import com.velbemex.mmter.ui.common.BaseView
import com.velbemex.mmter.ui.itinerary.result.ItineraryResultJourneyUi

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Screen driven by the itinerary result presenter. The setup methods fill the view, and
 * onShowOffers passes the chosen journey on with its search wishes.
 */
interface ItineraryResultView : BaseView {
    /* Setup View */
    fun setupDateTime(departureDatetime: DateTime, minDate: LocalDate)

    fun setupResultsView(dateTime: DateTime?, journeys: List<ItineraryResultJourneyUi>, showNextJourneys: Boolean)

    fun setupEmptyView()

    fun setEmptyText(@StringRes stringResId: Int)

    fun reloadViews()

    fun hideDateTimeError()

    /* on Events */
    fun onShowOffers(journey: ItineraryResultJourneyUi, searchOffersWishes: SearchOffersWishes)

}
