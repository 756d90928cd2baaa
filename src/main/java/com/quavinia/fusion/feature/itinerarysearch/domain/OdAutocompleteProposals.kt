package com.quavinia.fusion.feature.itinerarysearch.domain

import com.quavinia.fusion.api.model.AutocompleteProposal

data class OdAutocompleteProposals(val origin: AutocompleteProposal?, val destination: AutocompleteProposal?) {

    private fun describeProposal(proposal: AutocompleteProposal?): String {
        // A missing proposal prints as "[null]", so toString works even when origin or destination
        // is absent.
        return "[" + (if (proposal == null) "null" else "label=" + proposal.label + ", shortLabel=" + proposal.shortLabel +",id=" + proposal.id) + "]"
    }

    override fun toString(): String {
        return "Origin : " + describeProposal(origin) + "; Destination : " + describeProposal(destination)
    }
}
