package com.quavinia.fusion.feature.autocomplete_refonte.model.builder

import android.content.Context
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.feature.autocomplete_refonte.model.TransportMode
import com.quavinia.fusion.feature.autocomplete_refonte.viewmodel.AutoCompleteConstants

class AutocompleteActivityBuilder(
    val context : Context,
    val origin: AutocompleteProposal?,
    val destination: AutocompleteProposal?,
    val transportMode: TransportMode
) {

    data class Builder @JvmOverloads constructor(

        var context: Context,
        var origin: AutocompleteProposal? = null,
        var destination: AutocompleteProposal? = null,
        var transportMode: TransportMode = AutoCompleteConstants.DEFAULT_VALUE_SELECTED_TRANSPORT_MODE
    ) {
        /**
         * Each call copies the current fields into a new instance, so the builder can be reused
         * without changing earlier results.
         */
        fun build() = AutocompleteActivityBuilder(context, origin, destination, transportMode)

        fun origin(v: AutocompleteProposal?) = apply { origin = v }

        fun destination(v: AutocompleteProposal?) = apply { destination = v }

        fun transportMode(v: TransportMode) = apply { transportMode = v }
    }
}
