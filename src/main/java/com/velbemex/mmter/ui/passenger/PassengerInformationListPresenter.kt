package com.velbemex.mmter.ui.passenger

import com.velbemex.mmter.data.v2.travelers.toInformationListUi
import com.velbemex.mmter.domain.v2.PassengerManagerV2
import com.velbemex.mmter.domain.v2.Travelers
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity
import com.velbemex.mmter.ui.common.BasePresenter
import com.velbemex.mmter.ui.passenger.models.TravelerInformationListUi
import javax.inject.Inject

class PassengerInformationListPresenter @Inject constructor(passengerManager: PassengerManagerV2) : BasePresenter<PassengerManagerV2, PassengerInformationListView>(passengerManager) {

    data class ViewState(
            val travelers: List<TravelerInformationListUi>,
            val areWellFormedTravelers: Boolean,
            val firstIncompleteTravelerPosition: Int?
    )

    /**
     * Empty until onRefreshView runs, so modifyTraveler throws and onValidate sends an empty list
     * before then.
     */
    private var quotationHolders = listOf<TravelerEntity>()


    fun modifyTraveler(traveler: TravelerInformationListUi, passengerIndex: Int) {
        /**
         * Matched by id, not by passengerIndex; an id missing from the last refresh throws.
         */
        val entity = quotationHolders.find { it.id == traveler.id }
                ?: throw IllegalArgumentException("modifyTraveler: cannot find traveler ${traveler.firstName} ${traveler.lastName}")
        view?.modifyTraveler(entity, passengerIndex)
    }


    fun onRefreshView(travel: TravelWishes) {

        // Reload last passengers state
        val newTravel = travel.copy(travelers = modelManager.travelers(travel.travelers).travelers)

        // Create the view state
        val quotationHolders = newTravel.getTravelQuotationHolders()
        // Cached so later modify and validate calls use the list shown on screen.
        this.quotationHolders = quotationHolders
        val travelers = Travelers(quotationHolders)
        view?.setupViews(
                ViewState(
                        quotationHolders.toInformationListUi(),
                        travelers.areTravelersInfoComplete(),
                        travelers.findFirstIncompleteTravelerPosition()
                )
        )
    }

    fun onValidate() {
        view?.nextValidateClick(quotationHolders)
    }
}
