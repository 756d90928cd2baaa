package com.quavinia.nfc.transverse.enums.ticket;

/**
 * Ce type contient les status d'émission possible
 *
 */
public enum IssuingStatusEnum {
    /**
     * Plain statuses with no key or db code attached.
     */
    TO_MATERIALIZE,
    MATERIALIZED,
    CANCELLED,
    TO_REFUND,
    REFUNDED,
    REFUND_FAILED
}
