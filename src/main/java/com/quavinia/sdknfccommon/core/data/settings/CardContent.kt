package com.quavinia.sdknfccommon.core.data.settings

/**
 * Simulated content of the card.
 * Error entries carry their error code as [cause].
 */
enum class CardContent(val cause: String? = null) {
    // Empty container
    EMPTY,

    /**
     * These content variants, like EMPTY, have a null cause, so a non-null cause marks an error
     * entry.
     */
    IDF_TICKET_PLUS,
    IDF_TICKET_PLUS_EN_COURS,
    IDF_2_TICKETS_REDUITS,
    IDF_CARNET_TICKETS,
    IDF_NAVIGO_SEMAINE,
    IDF_NAVIGO_MOIS,
    STAR_3_TICKETS,

    SUPPORT_UNAVAILABLE("12-001"),
    CONTAINER_NOT_FOUND("12-007"),
    BAD_VERSION("12-010"),
    UNBOUND_AGENT("12-011"),
    SIM_MISSING("12-013"),
    MOBILE_NETWORK_ERROR("12-014"),
    MOBILE_CONTAINER_UNUSABLE("12-018"),
    AGENT_UNAVAILABLE("12-005"),
    SERVER_ERROR("90-006"),
    UPGRADE_NEEDED("12-022"),
}
