package com.quavinia.sdknfccommon.core.data.settings

/**
 * Simulated outcome of the eligibility check.
 * Error entries carry their error code as [cause].
 */
enum class CheckEligibility(val cause: String? = null) {
    /**
     * ELIGIBLE alone has a null cause. Every code here also appears in another outcome enum.
     */
    ELIGIBLE,

    UNBOUND_AGENT("12-011"),
    SIM_MISSING("12-013"),
    INCOMPATIBLE_SIM("12-019"),
    INCOMPATIBLE_DEVICE("12-020"),
    INCOMPATIBLE_OS_VERSION("12-017"),
    INCOMPATIBLE_PHONE_OPERATOR("12-021"),
    NON_ELIGIBLE_DEVICE("12-002"),
}
