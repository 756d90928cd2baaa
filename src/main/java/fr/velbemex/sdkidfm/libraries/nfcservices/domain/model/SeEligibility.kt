package fr.velbemex.sdkidfm.libraries.nfcservices.domain.model

sealed class SeEligibility {
    object Eligible : SeEligibility()
    object NotEligible : SeEligibility()
    object AgentNotInstalled : SeEligibility()
    object AgentNotUpToDate : SeEligibility()
    /**
     * Only Error carries detail; the other outcomes are argument-free singletons.
     */
    data class Error(val error: NfcError) : SeEligibility()
}
