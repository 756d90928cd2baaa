package autocomplete.callbacks

import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.SearchType
import com.quavinia.fusion.feature.autocomplete_refonte.model.TransportMode
import com.quavinia.fusion.feature.autocomplete_refonte.ui.fragment.AutocompleteFormFragment

object AutocompleteCallbackDefaults {
    @JvmStatic
    fun onRouteSelected(
        callback: AutocompleteFormFragment.Callback?,
        origin: AutocompleteProposal,
        destination: AutocompleteProposal,
    ) = Unit

    @JvmStatic
    fun onSearchRequested(
        callback: AutocompleteFormFragment.Callback?,
        type: SearchType,
        query: String,
        queryToExclude: String,
        useMyLocation: Boolean,
    ) = Unit

    @JvmStatic
    fun onQueryChanged(
        callback: AutocompleteFormFragment.Callback?,
        query: String?,
    ) = Unit

    @JvmStatic
    fun onDismissed(callback: AutocompleteFormFragment.Callback?) = Unit

    @JvmStatic
    fun onTransportModeSelected(
        callback: AutocompleteFormFragment.Callback?,
        transportMode: TransportMode,
    ) = Unit
}
