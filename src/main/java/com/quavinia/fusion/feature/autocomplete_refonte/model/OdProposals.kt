package com.quavinia.fusion.feature.autocomplete_refonte.model

import com.quavinia.fusion.api.model.AutocompleteProposal

/**
 * Either side may be null.
 */
data class OdProposals(
        var originProposal: AutocompleteProposal?,
        var destinationProposal: AutocompleteProposal?)
