package com.quavinia.fusion.common.ui.viewmodel.itinerary

import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel

class ItineraryResultAdBlockFirstViewModel (val origin: AutocompleteProposal, val destination: AutocompleteProposal) : BindableViewModel<Any> {

    /**
     * The listener is ignored; this item raises no events through it.
     */
    override fun attachListener(listener: Any?) {}

    // Data binding variable id of the view model in the layout
    override fun getVariableId() = 23

    override fun getLayoutRes() = R.layout.view_itinerary_result_adblock_first
}
