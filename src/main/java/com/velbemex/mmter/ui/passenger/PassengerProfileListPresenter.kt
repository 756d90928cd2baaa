package com.velbemex.mmter.ui.passenger

import com.velbemex.mmter.data.v2.travelers.entityFromProfileUi
import com.velbemex.mmter.data.v2.travelers.toProfileUi
import com.velbemex.mmter.domain.v2.PassengerManagerV2
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi
import javax.inject.Inject

class PassengerProfileListPresenter @Inject constructor(passengerManager: PassengerManagerV2)
    : BasePresenter<PassengerManagerV2, PassengerProfileListView>(passengerManager) {

    fun onAddCompanionTraveler(itinerary: ItineraryEntity?) {
        // The itinerary may be null. The new traveler is only passed to the view and is not saved
        // here.
        val newTraveler = modelManager.defaultTraveler(itinerary).toProfileUi()
        view?.nextClickAddTraveler(newTraveler)
    }

    fun onDeleteTravelers(travelersToDelete: ArrayList<TravelerProfileUi>) {
        modelManager.delete(travelersToDelete.entityFromProfileUi())

        // After a delete only the title is refreshed. The traveler list is not read again.
        view?.refreshTitle()
    }

    fun onRefreshView() {
        val allTravelers = modelManager.findAllTravelers().toProfileUi()

        view?.setupViews(allTravelers, modelManager.maxSupportedTravelers, modelManager.isDeletePassengerAvailable)
        view?.refreshTitle()
    }

}
