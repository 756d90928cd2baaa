package com.quavinia.fusion.common.ui.viewmodel.itinerary

import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel
import org.openapitools.client.models.CarpoolingSearchResponse

class CarpoolingsViewModel(val carpoolingSearchResponse: CarpoolingSearchResponse) : BindableViewModel<CarpoolingsViewModel.Listener> {

    private lateinit var eventListener: Listener

    interface Listener {
        fun onCarpoolingPartnersClicked(carpoolingSearchResponse: CarpoolingSearchResponse)
    }

    // Data binding variable id of the view model in the layout
    override fun getVariableId() = 4

    override fun getLayoutRes() = R.layout.view_carpooling_general_item

    /**
     * The listener must be non-null before onCarpoolingsClicked; the cast throws on null.
     */
    override fun attachListener(listener: Listener?) {
        eventListener = listener as Listener
    }

    /**
     * Forwards the whole search response, not a single partner.
     */
    fun onCarpoolingsClicked() {
        eventListener.onCarpoolingPartnersClicked(carpoolingSearchResponse)
    }
}
