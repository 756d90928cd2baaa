package com.velbemex.mmter.ui.passenger

import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi

interface PassengerProfileListView {
    /**
     * The limit and delete flag come from the passenger manager.
     */
    fun setupViews(
        travelers: List<TravelerProfileUi>,
        maxPassengers: Int,
        isDeletePassengerAvailable: Boolean
    )

    fun nextClickAddTraveler(newTraveler: TravelerProfileUi)

    /**
     * Returns the travelers currently selected in the list.
     */
    fun getSelectedTravelers(): List<TravelerProfileUi>

    fun refreshTitle()

}
