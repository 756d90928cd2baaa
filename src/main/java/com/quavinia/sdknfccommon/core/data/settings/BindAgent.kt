package com.quavinia.sdknfccommon.core.data.settings

/**
 * Simulated outcome of binding an agent.
 * Error entries carry their error code as [cause].
 */
enum class BindAgent(val cause: String? = null) {
    /**
     * SUCCESS has a null cause. Codes are shared across outcome enums, so 12-013 is SIM_MISSING
     * everywhere.
     */
    SUCCESS,

    SIM_MISSING("12-013"),
    INCOMPATIBLE_SIM("12-019"),
    INCOMPATIBLE_DEVICE("12-020"),
    INCOMPATIBLE_OS_VERSION("12-017"),
    INCOMPATIBLE_PHONE_OPERATOR("12-021"),
    NON_ELIGIBLE_DEVICE("12-002"),
    SUPPORT_UNAVAILABLE("12-001"),
    AGENT_UNAVAILABLE("12-005"),
    MOBILE_AGENT_BAD_VERSION("12-010"),
    NETWORK_ERROR("12-014"),
    AUTHENTICATION_ERROR("12-015"),
    UICC_UPDATE_ERROR("12-016"),
}
