package fr.velbemex.sdkidfm.libraries.tracking.domain.model

/**
 * Renaming or reordering constants changes their name and ordinal values.
 */
enum class TrackingCategory {
    Installation,
    NavigoConnect,
    Common,
    Demat,
    Topup,
    Sav
}
