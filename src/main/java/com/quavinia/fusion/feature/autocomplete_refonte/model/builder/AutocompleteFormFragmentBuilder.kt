package com.quavinia.fusion.feature.autocomplete_refonte.model.builder

import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.feature.autocomplete_refonte.model.DateVisibilityInfo
import com.quavinia.fusion.feature.autocomplete_refonte.model.OdDate
import com.quavinia.fusion.feature.autocomplete_refonte.model.TransportMode
import com.quavinia.fusion.feature.autocomplete_refonte.viewmodel.AutoCompleteConstants

/**
 * Origin and destination are fixed once built; the date, flags and transport mode stay writable.
 */
class AutocompleteFormFragmentBuilder(
    val origin: AutocompleteProposal?,
    val destination: AutocompleteProposal?,
    var odDate: OdDate,
    var dateVisibilityInfo: DateVisibilityInfo,
    var isOptionsVisible: Boolean,
    var isTransportModeTabsVisible: Boolean,
    var selectedTransportMode: TransportMode,
    var isSearchByTrainNumberVisible: Boolean
) {

    data class Builder @JvmOverloads constructor(
        var origin: AutocompleteProposal? = null,
        var destination: AutocompleteProposal? = null,
        var odDate: OdDate = AutoCompleteConstants.DEFAULT_VALUE_OD_DATE,
        var dateVisibilityInfo: DateVisibilityInfo = AutoCompleteConstants.DEFAULT_VALUE_DATE_VISIBILITY,
        var isOptionsVisible: Boolean = false,
        var isTransportModeTabsVisible: Boolean = false,
        var selectedTransportMode: TransportMode = AutoCompleteConstants.DEFAULT_VALUE_SELECTED_TRANSPORT_MODE,
        var isSearchByTrainNumberVisible: Boolean = false
    ) {
        /**
         * Arguments are positional and Booleans sit side by side, so swapping two still compiles;
         * keep this order matched to the constructor.
         */
        fun build() = AutocompleteFormFragmentBuilder(

            origin,
            destination,
            odDate,
            dateVisibilityInfo,
            isOptionsVisible,
            isTransportModeTabsVisible,
            selectedTransportMode,
            isSearchByTrainNumberVisible

        )

        fun origin(v: AutocompleteProposal?) = apply { origin = v }

        fun destination(v: AutocompleteProposal?) = apply { destination = v }

        fun odDate(v: OdDate) = apply { odDate = v }

        fun dateVisibilityInfo(v: DateVisibilityInfo) = apply { dateVisibilityInfo = v }

        fun isOptionsVisible(v: Boolean) = apply { isOptionsVisible = v }

        fun isTransportModeTabsVisible(v: Boolean) = apply { isTransportModeTabsVisible = v }

        fun selectedTransportMode(v: TransportMode) = apply { selectedTransportMode = v }

        fun isSearchByTrainNumberVisible(v: Boolean) = apply { isSearchByTrainNumberVisible = v }

    }
}
