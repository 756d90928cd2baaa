package com.quavinia.fusion.api.model;

/**
 * Payment3DSecureStatus
 */

public enum Payment3DSecureStatus {
    PAYMENT_3DS_REQUESTED,
    PAYMENT_3DS_VERIFIED,
    PAYMENT_3DS_FAILED,
    PAYMENT_3DS_EXPIRED,
    NO_PAYMENT_3DS,
    /**
     * UNKNOWN is a real constant; a null status is separate.
     */
    UNKNOWN;
}
