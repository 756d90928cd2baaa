package com.quavinia.sdknfccommon.core.data.settings

/**
 * Simulated outcome of installing the NFC service on the support.
 * Error entries carry their error code as [cause].
 */
enum class SupportInstallation(val cause: String? = null) {
    SUCCESS,

    SUPPORT_UNAVAILABLE("12-001"),
    AGENT_UNAVAILABLE("12-005"),
    NETWORK_ERROR("12-014")
}
