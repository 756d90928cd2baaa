package fr.velbemex.sdkidfm.domains.contracts.model

/**
 * Only Valid contracts pass the top-up filter.
 */
enum class ContractStatus {
    Valid, // validé
    Erasable,
    Unknown // Inconnu
}
