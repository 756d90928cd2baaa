package com.quavinia.fusion.api.model;

/**
 * Type de carte de paiement
 */
public enum PaymentCardType {
    /**
     * valueOf() rejects any name not listed here with IllegalArgumentException.
     */
    VISA,
    CB,
    MASTERCARD,
    AMEX
}
