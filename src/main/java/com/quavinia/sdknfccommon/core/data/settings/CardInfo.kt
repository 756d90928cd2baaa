package com.quavinia.sdknfccommon.core.data.settings

/**
 * Simulated outcome of reading the card info.
 * Error entries carry their error code as [cause].
 */
enum class CardInfo(val cause: String? = null) {
    SUCCESS,

    UNBOUND_AGENT("12-011"),
    CONTAINER_NOT_FOUND("12-007"),
    /**
     * This cause is free text, not a code of the NN-NNN form.
     */
    OTHER_ERROR("unknown error"),
    SIM_MISSING("12-013"),
}
