package com.quavinia.fusion.feature.travels.tickets.mytickets

/**
 * Persisted by name, so renaming a constant breaks reading previously saved values.
 */
enum class NfcFinalizationStatus {
    DONE,
    NOT_DONE
}
