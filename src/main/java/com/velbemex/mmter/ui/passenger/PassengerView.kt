package com.velbemex.mmter.ui.passenger

import com.velbemex.mmter.domain.model.Region
import com.velbemex.mmter.ui.common.BaseView
import com.velbemex.mmter.ui.passenger.models.TravelerProfileUi

interface PassengerView : BaseView {

    fun setupViews(traveler: TravelerProfileUi, regions: List<Region>)

    /**
     * Called only after the regions fetch succeeds. setupViews has already drawn the default
     * regions.
     */
    fun setupRegionAndCommercialCard(traveler: TravelerProfileUi, regions: List<Region>)

    /**
     * Used as the retry action after the regions fetch fails.
     */
    fun reloadViews()

    fun nextClickValidate(traveler: TravelerProfileUi)

    fun nextClickDelete(traveler: TravelerProfileUi)
}
