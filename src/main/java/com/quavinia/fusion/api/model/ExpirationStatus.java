package com.quavinia.fusion.api.model;

/**
 * Moving a constant changes its ordinal() and the values() order.
 */
public enum ExpirationStatus {
    EXPIRATION_WARNING, EXPIRED_25, EXPIRED_10
}
