package com.velbemex.mmter.ui.passenger

import com.velbemex.mmter.domain.v2.order.models.TravelerEntity

interface PassengerInformationListView {
    fun setupViews(viewState: PassengerInformationListPresenter.ViewState)
    fun nextValidateClick(quotationHolders: List<TravelerEntity>)
    /**
     * passengerIndex is passed through unchanged from the presenter's caller.
     */
    fun modifyTraveler(traveler: TravelerEntity, passengerIndex: Int)

}
