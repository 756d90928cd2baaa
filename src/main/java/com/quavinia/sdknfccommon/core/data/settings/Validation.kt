package com.quavinia.sdknfccommon.core.data.settings

/**
 * Simulated outcome of validating a contract.
 * Error entries carry their error code as [cause].
 */
enum class Validation(val cause: String? = null) {
    SUCCESS_VALID,
    SUCCESS_INVALID,

    UNBOUND_AGENT("12-011"),
    SERVER_ERROR("90-006")
}
