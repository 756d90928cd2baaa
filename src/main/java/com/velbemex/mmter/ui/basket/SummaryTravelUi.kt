package com.velbemex.mmter.ui.basket

interface SummaryTravelUi {
    val isTravelProduct: Boolean
    val orderItemId: String
    val propositionId: String
    val price: String
    val origin: String
    /**
     * destination is the only nullable member; the rest are required.
     */
    val destination: String?
    val travelerInfos: String
}
