package com.quavinia.sdknfccommon.core.data.settings

/**
 * Simulated outcome of materializing a ticket.
 * Error entries carry their error code as [cause].
 */
enum class Materialization(val cause: String? = null) {
    SUCCESS,

    UNBOUND_AGENT("12-011"),
    CONTAINER_NOT_FOUND("12-007"),
    MOBILE_NETWORK_ERROR("12-014"),
    SUPPORT_UNAVAILABLE("12-001"),
    /**
     * The 04- codes occur only in this enum. The 12- and 90- codes match the other outcome enums.
     */
    NO_TICKETS_TO_MATERIALIZE("04-009"),
    ENVIRONMENT_VALIDITY_ERROR("04-010"),
    CONTAINER_NOT_AUTHENTIC("04-011"),
    NO_FREE_SLOT("04-015"),
    SERVER_ERROR("90-006"),
    MOBILE_CONTAINER_UNUSABLE("12-018"),
    MAX_ATTEMPT_NUMBER_REACHED("04-051"),
    UPGRADE_NEEDED("12-022")
}
