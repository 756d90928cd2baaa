@file:JvmName("ItineraryResultAdViewBindingAdapterKt")

package com.quavinia.fusion.common.bindingadapter

import androidx.databinding.BindingAdapter
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.common.ui.component.ItineraryResultAdView

/**
 * Both attributes must be bound together, and neither value may be null.
 */
@BindingAdapter("originLocation", "destinationLocation")
fun bindOriginDestLocations(
    itineraryResultAdView: ItineraryResultAdView,
    origin: AutocompleteProposal,
    destination: AutocompleteProposal,
) {
    itineraryResultAdView.setOriginDestLocations(origin, destination)
}
