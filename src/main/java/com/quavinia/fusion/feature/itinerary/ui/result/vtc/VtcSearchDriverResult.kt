package com.quavinia.fusion.feature.itinerary.ui.result.vtc

/**
 * Only these two outcomes are defined here.
 */
enum class VtcSearchDriverResult {
    PROPOSAL_CANCEL, NO_DRIVER_AVAILABLE
}
