package fr.velbemex.sdkidfm.features.contracts.presentation.model

/**
 * Reordering changes ordinals; renaming changes name() and what valueOf accepts.
 */
enum class SeType {
    ESE, SIM, MULTI
}
