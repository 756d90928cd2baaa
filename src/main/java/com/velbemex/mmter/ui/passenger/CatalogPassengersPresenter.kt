package com.velbemex.mmter.ui.passenger

import com.velbemex.mmter.data.v2.travelers.entityFromProfileUi
import com.velbemex.mmter.data.v2.travelers.remote.TravelerRemote
import com.velbemex.mmter.data.v2.travelers.toProfileUi
import com.velbemex.mmter.domain.v2.PassengerManagerV2
import com.velbemex.mmter.domain.v2.Travelers
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi
import javax.inject.Inject

class CatalogPassengersPresenter @Inject constructor(modelManager: PassengerManagerV2) : BasePresenter<PassengerManagerV2, CatalogPassengerView>(modelManager) {

    fun onRefreshView(travelersToFill: List<TravelerRemote>) {
        // The view needs at least one traveler to fill.
        if (travelersToFill.isEmpty()) throw IllegalArgumentException("travelersToFill cannot be empty")
        val namedTravelers = modelManager.findAllTravelers().toProfileUi()
        // With no view attached, the result is dropped.
        view?.setupViews(namedTravelers, travelersToFill)
    }

    fun onAddCompanionTraveler() {
        val newTraveler = modelManager.defaultTraveler(null).toProfileUi()
        view?.nextClickAddTraveler(newTraveler)
    }

    fun onValidate(selectedNumberedTravelers: List<TravelerProfileUi>) {
        view?.nextValidateClick(Travelers(selectedNumberedTravelers.entityFromProfileUi()))
    }
}
