package core

/**
 * Kinds of events the SDK reports to the event backend.
 */
enum class LogEventType {
    CHECK_APP_CERTIF_VALID,
    CONS_EC,
    CONS_SIM,
    ELI_SIM,
    GET_PENDING_OP,
    INIT_SIM,
    MELRODEX_CHECK_ELI,
    MELRODEX_NFC_INSTANCE_STATUS,
    MISSING_PERMISSION,
    RETRIEVE_REFUNDABLE_PRODUCTS
}
