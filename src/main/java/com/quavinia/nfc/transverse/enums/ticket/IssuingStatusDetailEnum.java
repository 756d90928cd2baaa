package com.quavinia.nfc.transverse.enums.ticket;

/**
 * Ce type contient les status d'émission possible
 *
 */
public enum IssuingStatusDetailEnum {
    /**
     * Detail values carry no code; only the name or ordinal identifies them.
     */
    MATERIALIZED_CORRECTLY,
    NOT_VERIFIED,
    TIMEOUT,
    NO_FREE_SLOT,
    BAD_ENVIRONMENT,
    CONTAINER_NOT_AUTHENTIC,
    MAX_ATTEMPT_NUMBER_REACHED,
    CSM_KEYGROUP_NOT_FOUND,
    REFUNDED_CORRECTLY
}
