package com.cysafen.sdk.ugap.states

/**
 * Stored readiness of each card channel; SDK_STATES is the storage prefix they are kept under.
 */
enum class States {
    SDK_STATES,
    READY,
    NOT_READY
}
