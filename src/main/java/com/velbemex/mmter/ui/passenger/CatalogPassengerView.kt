package com.velbemex.mmter.ui.passenger

import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import com.velbemex.mmter.domain.v2.Travelers
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi

/**
 * Screen contract driven by CatalogPassengersPresenter; each call reports a presenter outcome.
 */
interface CatalogPassengerView {
    fun setupViews(namedTravelers: List<TravelerProfileUi>, travelerToFills: List<TravelerRemote>)
    fun nextClickAddTraveler(newTraveler: TravelerProfileUi)
    fun nextValidateClick(travelers: Travelers)
}
